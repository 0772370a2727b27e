/*
 * Table of ports with a policer column edited through a popup. The constructor loads the policer
 * policy store from the connection and builds the port policer table. It then wires a popup editor
 * that shares the store, a selection over the store, the connection's device type and the Swing
 * table. load later replaces only the table model.
 */
package portal.config.ethernet.gev3;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.Panels;

import unnamed.Column;
import unnamed.Connection;
import unnamed.DataTable;
import unnamed.KeyColumn;
import unnamed.Messages;
import unnamed.PolicyStore;
import unnamed.DeviceTypes;
import unnamed.TableDecorator;

import wmt.common.app.Application;

public final class PortPolicerPanel implements ComponentProvider
{
	private final JPanel panel = Panels.createPanel();
	private final DataTable table = new DataTable( null);
	private PolicyStore policyModel = new PolicyStore( Application.getProduct(), PolicerConfig.FACTORY);

	public PortPolicerPanel( Connection pr)
	{
		panel.add( table.getComponent(), BorderLayout.CENTER);

		// Loaded before the PolicySelection and CellPopupEditor are created from it.
		policyModel.load( pr);

		PolicySelection selection = new PolicySelection( policyModel);
		PortPolicerTable portTable = PolicerTableFactory.loadPortPolicer( pr);
		CellPopupEditor policerColumn = new CellPopupEditor(
			Messages.POLICER.format(),
			portTable.schedule(),
			policyModel,
			DeviceTypes.typeOf( pr),
			selection,
			new PolicerPanel(),
			table.getTable());

		Column portColumn = new KeyColumn( portTable.port()).setWidth( 34, false);

		portColumn.setWidth( 0, false);

		table.addColumn( portColumn);
		// The popup editor adds two columns: its editor column and its binder column.
		table.addColumn( policerColumn.getEditor());
		table.addColumn( policerColumn.getBinder());
		table.setModel( portTable);

		panel.setBorder( Panels.createBorder());
		TableDecorator.decorate(table.getTable());
	}

	/**
	 * Reloads the port rows from the connection into the existing columns. The policy store is not
	 * loaded again.
	 */
	public void load( Connection pr)
	{
		table.setModel( PolicerTableFactory.loadPortPolicer( pr));
	}

	@Override
	public JComponent getComponent()
	{
		return panel;
	}
}
