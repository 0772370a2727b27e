/*
 * Declares the object definitions of the interface table's five columns, plus a selection value
 * and a data source value, and looks each of these up on a given connection. All seven definitions
 * come from one factory and differ only in name and type byte.
 */
package unnamed;

import portal.publishers.DataTable;
import portal.publishers.Descriptor;
import portal.publishers.ValuePublisher;

import syviza.definition.ObjectDefinition;

/**
 * The device's interface table:
 */
final class InterfaceTable {
    static final ObjectDefinition KEY_COLUMN = def("KEY_COLUMN", (byte) 4);
    static final ObjectDefinition TEXT_COLUMN = def("TEXT_COLUMN", (byte) 4);
    static final ObjectDefinition EDITABLE_COLUMN = def("EDITABLE_COLUMN", (byte) 4);
    static final ObjectDefinition INFO_COLUMN = def("INFO_COLUMN", (byte) 4);
    static final ObjectDefinition FLAG_COLUMN = def("FLAG_COLUMN", (byte) 2);
    static final ObjectDefinition SELECTION = def("SELECTION", (byte) 4);
    static final ObjectDefinition DATA_SOURCE = def("DATA_SOURCE", (byte) 4);

    private InterfaceTable() {}

    private static ObjectDefinition def(String name, byte type) {
        // The key is the name with an InterfaceTable. prefix, so SELECTION becomes
        // InterfaceTable.SELECTION; the bare name is passed as the last argument.
        return new ObjectDefinition("InterfaceTable." + name, true, type, 64, null, true, name);
    }

    static DataTable tableOf(Connection connection) {
        // SELECTION and DATA_SOURCE are left out of the table and are served as single values
        // below.
        return connection.getTable(new ObjectDefinition[] { KEY_COLUMN, TEXT_COLUMN, EDITABLE_COLUMN, INFO_COLUMN, FLAG_COLUMN });
    }

    static ValuePublisher selectionOf(Connection connection) {
        return connection.value(SELECTION);
    }

    static ValuePublisher dataSourceOf(Connection connection) {
        return connection.value(DATA_SOURCE);
    }
}
