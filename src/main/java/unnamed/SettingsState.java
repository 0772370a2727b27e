/*
 * Settings collector over five device properties in a fixed order: primary, secondary and tertiary
 * options at indexes 0 to 2, active at 3 and value at 4. Every index-based accessor below depends
 * on that order.
 */
package unnamed;

import wmt.common.framework.ServiceContext;

import syviza.definition.ObjectDefinition;

/** The state of a settings page on the device: three options, whether it is active, and its value. */
public final class SettingsState extends SettingsCollector {
    /**
     * The position of each definition in this array is its setting index in the collector, so
     * reordering the array breaks every accessor.
     */
    public static final ObjectDefinition OPTIONS[] = { define("PRIMARY"), define("SECONDARY"), define("TERTIARY"), define("ACTIVE"), define("VALUE") };

    public SettingsState(ServiceContext context, Connection connection) {
        super(context, connection, OPTIONS);
    }

    private static ObjectDefinition define(String name) {
        // Each definition's id is prefixed with the class name, while the short name is passed as
        // the last argument.
        return new ObjectDefinition("SettingsState." + name, true, (byte) 2, 4, null, true, name);
    }

    public final boolean isOptionSet(int option) {
        // Only Boolean TRUE counts as set; null, FALSE or any other value reads as false.
        return Boolean.TRUE.equals(setting(option).getValue());
    }

    public final void setPrimaryOption(boolean on) {
        setting(0).set(Boolean.valueOf(on));
    }

    public final boolean isSecondaryOption() {
        return isOptionSet(1);
    }

    public final void setSecondaryOption(boolean on) {
        setting(1).set(Boolean.valueOf(on));
    }

    public final boolean isTertiaryOption() {
        return isOptionSet(2);
    }

    public final void setTertiaryOption(boolean on) {
        setting(2).set(Boolean.valueOf(on));
    }

    public final boolean isActive() {
        return isOptionSet(3);
    }

    public final SettingValue getValue() {
        Object value = setting(4).getValue();
        // A missing value gives null; any number is cut to an int, e.g. 7.9 becomes 7.
        return value == null ? null : new SettingValue(((Number) value).intValue());
    }

    public final void setValue(SettingValue value) {
        // The value must not be null; it is stored as an Integer.
        setting(4).set(Integer.valueOf(value.intValue()));
    }
}
