/*
 * Fills a single-selection list with one Config per row of the device's port-name table, numbered
 * by the row key's index. A derived publisher built from a PortKeyOperator, the writable
 * SELECTED_PORT and the loaded port keys links the list to the module's selected port. Changes of
 * that publisher select the matching list entry, and a settled user selection is written back
 * through it.
 */
package unnamed;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ListSelectionModel;

import portal.config.ethernet.gev3.EthernetPublishers;
import portal.publishers.DerivedPublisher;
import portal.publishers.Operation;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * Picks a port of the module: the list shows the ports that the device names, by their labels,
 * and the port picked is the module's SELECTED_PORT (its number).
 */
public final class PortSelectionPanel {
    final JList list;
    final ValuePublisher selector;

    public PortSelectionPanel(Connection connection) {
        TablePublisher ports = connection.getTable(new ObjectDefinition[] { ObjectDefinitions.ethConfigPortName });
        final DefaultListModel model = new DefaultListModel();
        for(int i = 0; i < ports.getRowCount(); i++)
            model.addElement(Config.forPort(((Key) ports.getRow(i).key()).getIndex()));
        list = new JList(model);
        list.setCellRenderer(new ListItemRenderer(this));
        list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        selector = connection.value(ObjectDefinitions.SELECTED_PORT);
        final Operation keyOf = new PortKeyOperator(this, connection.writableValue(ObjectDefinitions.SELECTED_PORT), EthernetPublishers.loadPortKeys(connection));
        final DerivedPublisher port = new DerivedPublisher(keyOf, keyOf.getOperands());
        // Selects the derived port value in the list and scrolls to it; it runs once at once so
        // the list shows the current selection from the start.
        ChangeHandler show = () -> list.setSelectedValue(port.getValue(), true);
        port.addListener(show);
        show.run();
        list.addListSelectionListener(e -> {
            // Only settled, non-null selections are written back; events that come while the
            // selection is still being adjusted are ignored.
            if(!e.getValueIsAdjusting() && list.getSelectedValue() != null)
                port.set(list.getSelectedValue());
        });
    }
}
