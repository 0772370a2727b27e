/*
 * Binds a device connection to the window that shows it, and builds entity tables over chosen
 * attributes of that device. It takes the device and key of the reference's connection, so its own
 * values read the same instance; createTable pairs a table of the attributes with a table of IDs
 * and turns each raw ID into an ObjectId.
 */
package unnamed;

import portal.publishers.ColumnConverter;
import portal.publishers.EntityTablePublisher;
import portal.publishers.Row;
import portal.publishers.StandardColumns;

import syviza.definition.Attribute;
import syviza.definition.ObjectDefinition;

/**
 * A device as a window shows it.
 */
public final class DeviceContext extends Connection {
    final WindowContext window;
    final DeviceRef ref;

    public DeviceContext(WindowContext window, DeviceRef ref) {
        super(ref.connection.device, ref.connection.key);
        this.window = window;
        this.ref = ref;
    }

    /** The device's service: the types of service it runs. */
    public final portal.publishers.ValuePublisher getService(ObjectDefinition service) {
        return value(service);
    }

    public final EntityTablePublisher createTable(Attribute attributes[]) {
        ObjectDefinition defs[] = new ObjectDefinition[attributes.length];
        // Each attribute must be an ObjectDefinition, or arraycopy throws ArrayStoreException.
        System.arraycopy(attributes, 0, defs, 0, defs.length);
        EntityTablePublisher table = new EntityTablePublisher(ref.connection.getTable(defs), ref.connection.getTable(new ObjectDefinition[] { StandardColumns.ID }));
        table.addConverter(StandardColumns.ID, new ColumnConverter() {
            public boolean applyValue(Row row, Object value) {
                // The ID column takes no writes: applyValue reports false and changes nothing.
                return false;
            }

            public Object readValue(Row row) {
                return ObjectId.of(row.get(StandardColumns.ID));
            }
        });
        return table;
    }
}
