/*
 * Builds a publisher of port status rows from the connection's device table. Each device row is
 * copied and given two more columns: the port number, taken from the row key's index, and a label
 * widget showing the diagnostic result. The whole list is rebuilt and republished on every device
 * change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;

import portal.publishers.Condition;
import portal.publishers.Row;
import portal.publishers.TablePublisher;

import wmt.common.framework.Key;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

/**
 * The columns of the Ethernet port status table: each port's state, address, traffic and link
 * flags, duplex, speed and diagnostic status.
 */
public final class EthernetPortColumns {
    public static final Object PORT = "PORT";
    public static final ObjectDefinition RX = new ObjectDefinition("EthernetPortColumns.RX", true, (byte) 2, 4, null, true, "RX");
    public static final ObjectDefinition TX = new ObjectDefinition("EthernetPortColumns.TX", true, (byte) 2, 4, null, true, "TX");
    public static final ObjectDefinition MDIX = new ObjectDefinition("EthernetPortColumns.MDIX", true, (byte) 2, 4, null, true, "MDIX");
    /**
     * A condition that is always true, used here only as the map key of the diagnostic widget
     * column.
     */
    public static final Condition DIAGNOSTIC_STATUS = () -> true;

    private EthernetPortColumns() {}

    public static TablePublisher createPortPublisher(Connection connection) {
        TablePublisher device = connection.getTable(new ObjectDefinition[] { Definitions.PORT_STATE, Definitions.PORT_MAC_ADDRESS, RX, TX, MDIX, Definitions.PORT_DUPLEX, Definitions.PORT_SPEED, Definitions.DIAGNOSTIC_RESULT });
        TablePublisher ports = new TablePublisher();
        // Every run rebuilds all rows from the device table; nothing is updated in place.
        ChangeHandler copy = () -> {
            List rows = new ArrayList();
            for(int i = 0; i < device.getRowCount(); i++) {
                Row row = device.getRow(i);
                // The LinkedHashMap copy keeps the device's field order and leaves the device row
                // unchanged; the added columns go at the end.
                Map fields = new LinkedHashMap(row.getFields());
                fields.put(PORT, IntBoxing.box(((Key) row.key()).getIndex()));
                // String.valueOf makes a missing result show as "null".
                fields.put(DIAGNOSTIC_STATUS, new CellWidget(new JLabel(String.valueOf(row.get(Definitions.DIAGNOSTIC_RESULT)))));
                rows.add(new Row(fields, row.key()));
            }
            ports.setValue(rows);
        };
        device.addListener(copy);
        // One run now fills ports before the device table first changes.
        copy.run();
        return ports;
    }
}
