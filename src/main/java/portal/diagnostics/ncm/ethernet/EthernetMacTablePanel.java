/*
 * Lays out a MAC address panel. The top holds a live-data label and a refresh button. Below is a
 * details area with a filter panel, a MAC address table built from MacAdressTable column keys, and
 * a message panel. The data source starts with an ALL filter; the StatusListener handed to the
 * FilterPanel replaces that filter whenever the filter settings change. The constructor hides the
 * details area's three components, and getPanel returns the root panel.
 */
package portal.diagnostics.ncm.ethernet;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JPanel;

import portal.diagnostics.ethernet.FilterPanel;
import portal.diagnostics.ethernet.FilterType;
import portal.diagnostics.ethernet.MacAddressFilter;
import portal.publishers.ColumnProxies;
import portal.publishers.FilterableSource;
import portal.ui.widgets.FilterListener;
import portal.ui.widgets.LiveDataLabel;
import portal.ui.widgets.MessagePanel;
import portal.ui.widgets.Panels;

import unnamed.Messages;
import unnamed.PanelProvider;
import unnamed.TableView;
import unnamed.TextColumn;

import wmt.common.framework.SessionContext;
import wmt.common.gui.utilities.Icons;
import wmt.common.gui.utilities.PortalLookAndFeel;

import syviza.definition.ObjectDefinition;

public final class EthernetMacTablePanel implements PanelProvider
{
	private final JPanel rootPanel = Panels.createBorderPanel();
	private final MessagePanel detailsView = new MessagePanel();
	private final TableView tableContainer = new TableView(null);

	/**
	 * Package-private so StatusListener can apply new filters to it.
	 */
	final FilterableSource dataSource;

	private final JButton refreshButton =
			new JButton(Messages.REFRESH_TEXT.format(),
					Icons.REFRESH.getDefaultIcon());

	private final LiveDataLabel liveDataIndicator =
			new LiveDataLabel(null, Messages.LIVE_DATA_TEXT);

	private final FilterListener statusListener;

	private final FilterPanel diagnosticsView;

	/**
	 * Static and shared by every instance: each construction overwrites it, and StatusListener
	 * reads whichever value was written last.
	 */
	static SessionContext sessionContext;

	public EthernetMacTablePanel(SessionContext sessionCtx,
			ObjectDefinition item, ObjectDefinition baseId)
	{
		// Assigned first because the initial filter and the FilterPanel below both read the static
		// field.
		sessionContext = sessionCtx;

		dataSource =
				new FilterableSource(
						new MacAddressFilter(FilterType.ALL,
								new Object[0], false, sessionContext));

		// Built before the FilterPanel, which receives it as its listener.
		statusListener = new StatusListener(this);

		diagnosticsView = new FilterPanel(statusListener, sessionContext);

		// The column definitions come from a proxy of the column interface
		MacAdressTable table =
				(MacAdressTable) ColumnProxies.create(
						MacAdressTable.class);

		tableContainer.addColumn(new TextColumn("VID", table.vid()));
		tableContainer.addColumn(new TextColumn(
				Messages.ADDRESS_HEADER.format(),
				table.address(), false));
		tableContainer.addColumn(new TextColumn(
				Messages.PORT_HEADER.format(),
				table.portMembersDisplay(), false));
		tableContainer.addColumn(new TextColumn(
				Messages.STATUS_HEADER.format(),
				table.status(), false));

		JPanel detailsPanel =
				Panels.createBorderPanel();
		JPanel panelToRefresh =
				Panels.createFlowPanel();
		JPanel topPanelLeftPart =
				Panels.createFlowPanel();

		rootPanel.setBorder(Panels.createPanelBorder());

		// The live-data label starts inactive.
		liveDataIndicator.setActive(false);

		liveDataIndicator.getComponent().setForeground(PortalLookAndFeel.getColor("LiveDataValues"));
		Panels.addComponents(topPanelLeftPart, liveDataIndicator.getLabel(),
				liveDataIndicator.getComponent(), 0);

		Panels.addComponents(panelToRefresh, refreshButton, null, 1);

		// The refresh row takes the top of the root panel; the details panel added next fills the
		// center.
		rootPanel.add(Panels.wrap((Component) panelToRefresh),
				BorderLayout.NORTH);

		rootPanel.add(detailsPanel);

		// Only the three child components are hidden; the details panel itself stays in the
		// layout. The children are added after this call and keep the hidden state.
		setDetailsVisible(false);

		refreshButton.addActionListener(new RefreshActionListener(this));

		detailsPanel.add(diagnosticsView.getComponent(), BorderLayout.NORTH);
		detailsPanel.add(tableContainer.getComponent());
		detailsPanel.add(
				Panels.wrap((Component) detailsView.getComponent()),
				BorderLayout.SOUTH);
	}

	/**
	 * Shows or hides the filter panel, the table and the message panel together.
	 */
	private void setDetailsVisible(final boolean isVisible)
	{
		diagnosticsView.getComponent().setVisible(isVisible);
		tableContainer.getComponent().setVisible(isVisible);
		detailsView.getComponent().setVisible(isVisible);
	}

	public final JPanel getPanel()
	{
		return this.rootPanel;
	}
}
