/*
 * One field of a managed item, addressed at an offset from the item's connection key index: read
 * decodes the device value there into value, and write encodes value back. With key index 5 and
 * index 2, both use instance 7.
 */
package unnamed;

import wmt.common.framework.ManagedItem;

import syviza.definition.ObjectDefinition;

public final class ProtocolVariable {
    private final ManagedItem target;
    private final ObjectDefinition field;
    private final int index;
    private Object value;

    public ProtocolVariable(ManagedItem target, ObjectDefinition field, int index) {
        this.target = target;
        this.field = field;
        this.index = index;
    }

    public final Object getValue() {
        return value;
    }

    public final void setValue(Object value) {
        this.value = value;
    }

    final void read() {
        Connection connection = target.getConnection();
        value = DeviceColumn.decode(field, connection.device.get(field.getName(), connection.key.getIndex() + index));
    }

    final void write() {
        Connection connection = target.getConnection();
        connection.device.set(field.getName(), connection.key.getIndex() + index, DeviceColumn.encode(value));
    }
}
