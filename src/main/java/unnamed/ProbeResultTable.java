package unnamed;

import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import wmt.common.framework.Device;
import wmt.common.framework.DeviceId;
import wmt.common.framework.Key;

import syviza.definition.ObjectDefinitions;

/**
 * The results of the monitor's probes: what was probed, the result, and a note.
 */
final class ProbeResultTable {
    final DefaultTableModel model = new DefaultTableModel(new Object[] { Messages.NAME_HEADER.format(), Messages.STATUS_HEADER.format(), "" }, 0);
    final JTable table = new JTable(model);
    private final Connection connection;

    ProbeResultTable(Connection connection) {
        this.connection = connection;
    }

    /** The device or component of the key, or null where it has no description. */
    final Device getDevice(DeviceId key) {
        Object description = connection.forKey((Key) key).value(ObjectDefinitions.DESCRIPTION).getValue();
        return description == null ? null : new Device(description.toString());
    }

    final void setRows(List rows) {
        model.setRowCount(0);
        for(int i = 0; i < rows.size(); i++)
            model.addRow(((ProbeRow) rows.get(i)).toRowValues());
    }
}
