/*
 * Builds a port table whose editing columns come from a popup scheduling editor bound to the
 * device's policer table. A rule publisher derived from that table feeds a flag publisher. The
 * flag decides whether a warning label below the table is visible.
 */
package portal.config.ethernet.gev3;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.DerivedPublisher;
import portal.publishers.TablePublisher;
import portal.ui.widgets.ComponentProvider;
import portal.ui.widgets.Panels;

import unnamed.Connection;
import unnamed.DeviceTypes;
import unnamed.KeyColumn;
import unnamed.Messages;
import unnamed.PolicyStore;
import unnamed.TableDecorator;

import wmt.common.app.Application;

/**
 * The scheduling policy of each port, edited in a popup scheduling editor. At most eight distinct
 * policies are in use at once; the warning shows while no new one may be added.
 */
public final class ProfilePanel implements ComponentProvider
{
    private final JPanel panel = Panels.createPanel();
    private final unnamed.DataTable table = new unnamed.DataTable(null);

    public ProfilePanel(Connection connection)
    {
        PolicyStore store = new PolicyStore(Application.getProduct(), SchedulingPolicy.FACTORY);
        // The stored policies for this product are loaded from the connection before the editor is
        // given the store.
        store.load(connection);
        TablePublisher policies = (TablePublisher) PolicerTable.create(connection);
        // The editor identifies policies by the policer table's lookup key and is given the
        // connection's device type.
        CellPopupEditor editor = new CellPopupEditor(SchedulingPolicy.TITLE, PolicerTable.lookupKey, store,
            DeviceTypes.typeOf(connection), new QuantityCellRenderer(this), new PortChannelPanel(), table.getTable());
        DerivedPublisher rule = new DerivedPublisher(new ChannelListBuilder(this, policies), policies);
        final JLabel limited = new JLabel(Messages.SCHEDULING.format());
        final DerivedPublisher flag = new DerivedPublisher(new LimitedFlagSupplier(this, rule), rule);
        flag.addListener(() -> limited.setVisible(Boolean.TRUE.equals(flag.getValue())));
        // Sets the label's starting state from the flag's current value; the listener above covers
        // later changes.
        limited.setVisible(Boolean.TRUE.equals(flag.getValue()));

        table.addColumn(new KeyColumn(EthernetPublishers.portKey));
        table.addColumn(editor.getEditor());
        table.addColumn(editor.getBinder());
        // Whether a row may be edited is decided by a filter built from the connection, the editor
        // and the rule.
        table.setEditableFilter(new MaxCapacityFilter(this, connection, editor, rule));
        table.setModel(policies);
        TableDecorator.decorate(table.getTable());
        panel.add(table.getComponent(), BorderLayout.CENTER);
        panel.add(limited, BorderLayout.SOUTH);
        panel.setBorder(Panels.createBorder());
    }

    public final JComponent getComponent()
    {
        return panel;
    }
}
