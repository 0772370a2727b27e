/*
 * Holds one setting's current value, starting from the given default. load replaces it only with a
 * device code decoded by the setting's type, while setValue stores any value and reports it to the
 * controller when one is attached.
 */
package unnamed;

import syviza.definition.ObjectDefinition;

/**
 * One setting of a configuration: a labelled value of a device object, decoded by its type.
 */
public final class ConfigSetting {
    final EnumDescriptor type;
    final String label;
    final ObjectDefinition key;
    final SettingOrder order;
    private Object value;
    SettingsController controller;

    public ConfigSetting(EnumDescriptor type, String label, ObjectDefinition key, SettingOrder order, Object defaultValue) {
        this.type = type;
        this.label = label;
        this.key = key;
        this.order = order;
        value = defaultValue;
    }

    public final Object getValue() {
        return value;
    }

    /**
     * Anything that is not a Number, null included, leaves the current value in place; a number is
     * cut to an int before the type decodes it.
     */
    final void load(Object code) {
        if(code instanceof Number)
            value = type.forValue(((Number) code).intValue());
    }

    public final void setValue(Object newValue) {
        value = newValue;
        if(controller != null)
            controller.changed(this);
    }
}
