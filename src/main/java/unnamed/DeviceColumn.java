package unnamed;

import portal.publishers.Column;

import syviza.definition.ObjectDefinition;

/**
 * One column of a typed table: the device object of a definition, row by row over the table's
 * instances, or with no definition the instances themselves. Enumerated values travel to and
 * from the device as their codes, and whole numbers as NumericValues.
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
        table.device.set(def.getName(), table.instanceAt(row), encode(value));
    }

    /**
     * A device value as the program reads it: a code of an enumerated object as its value, any
     * other whole number as a NumericValue.
     */
    static Object decode(ObjectDefinition def, Object value) {
        if(def.getDescriptor() != null && value instanceof Integer)
            return def.getDescriptor().forValue(((Integer) value).intValue());
        if(value instanceof Integer)
            return new NumericValue(((Integer) value).intValue());
        return value;
    }

    /**
     * A value as the device keeps it: an enumerated value as its code, a whole NumericValue as an
     * Integer.
     */
    static Object encode(Object value) {
        if(value instanceof EnumValue)
            return IntBoxing.box(((EnumValue) value).getCode());
        if(value instanceof NumericValue && ((NumericValue) value).bigDecimalValue().stripTrailingZeros().scale() <= 0)
            return IntBoxing.box(((NumericValue) value).intValue());
        return value;
    }
}
