package unnamed;

import portal.publishers.Column;

import syviza.definition.ObjectDefinition;

/**
 * One column of a typed table: the device object of a definition, row by row over the table's
 * instances, or with no definition the instances themselves. Enumerated values travel to and
 * from the device as their codes.
 */
final class DeviceColumn implements Column {
    private final BeanTableHandler table;
    private final ObjectDefinition def;

    DeviceColumn(BeanTableHandler table, ObjectDefinition def) {
        this.table = table;
        this.def = def;
    }

    public final Object valueAt(int row) {
        if(def == null)
            return IntBoxing.box(table.instanceAt(row));
        return decode(def, table.device.get(def.getName(), table.instanceAt(row)));
    }

    public final void set(int row, Object value) {
        if(value instanceof EnumValue)
            value = IntBoxing.box(((EnumValue) value).getCode());
        table.device.set(def.getName(), table.instanceAt(row), value);
    }

    static Object decode(ObjectDefinition def, Object value) {
        if(def.getDescriptor() != null && value instanceof Integer)
            return def.getDescriptor().forValue(((Integer) value).intValue());
        return value;
    }
}
