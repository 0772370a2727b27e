/*
 * A named marker field that also holds an editable value guarded by a validity check. The
 * name-based constructor builds a device object definition, while the column-based one leaves
 * definition null. setValue passes values to the shared holder only if isValid accepts them, and
 * registered handlers hang on that same holder.
 */
package unnamed;

import syviza.definition.ObjectDefinition;

/**
 * A marker value of the link budget; the device keeps one per direction.
 */
public class ValueField {
    /**
     * Each constant's definition is named with the "ValueField." prefix followed by the constant's
     * own name, so the two must stay in step.
     */
    public static final ValueField RSL_MIN = new ValueField("ValueField.RSL_MIN");
    public static final ValueField RSL_MAX = new ValueField("ValueField.RSL_MAX");
    public static final ValueField RSL_NORMAL = new ValueField("ValueField.RSL_NORMAL");
    public static final ValueField BER_MIN = new ValueField("ValueField.BER_MIN");
    public static final ValueField BER_MAX = new ValueField("ValueField.BER_MAX");
    public static final ValueField BER_NORMAL = new ValueField("ValueField.BER_NORMAL");
    public static final ValueField ESM_PRIMARY = new ValueField("ValueField.ESM_PRIMARY");
    public static final ValueField ESM_SECONDARY = new ValueField("ValueField.ESM_SECONDARY");
    public static final ValueField ESM_TERTIARY = new ValueField("ValueField.ESM_TERTIARY");
    public static final ValueField ESM_QUATERNARY = new ValueField("ValueField.ESM_QUATERNARY");
    public static final ValueField EQGM_PRIMARY = new ValueField("ValueField.EQGM_PRIMARY");
    public static final ValueField EQGM_SECONDARY = new ValueField("ValueField.EQGM_SECONDARY");
    final ObjectDefinition definition;

    ValueField(String name) {
        definition = new ObjectDefinition(name, true, (byte) 2, 4, null, true, name);
    }

    /** Edits the value of a column of a row; a value that is not valid is not kept. */
    private final portal.publishers.ValueHolder value = new portal.publishers.ValueHolder();

    /**
     * Instances made this way have no definition, so code reading definition must allow for null.
     */
    public ValueField(portal.publishers.ColumnKey column) {
        definition = null;
    }

    /**
     * The base check rejects only null. This method is not final, so subclasses can narrow what
     * setValue keeps.
     */
    public boolean isValid(Object value) {
        return value != null;
    }

    public final Object getValue() {
        return value.getValue();
    }

    /**
     * A rejected value leaves the holder untouched, so the previous value stays and the holder is
     * not called.
     */
    public final void setValue(Object value) {
        if(isValid(value))
            this.value.setValue(value);
    }

    /**
     * Handlers are attached to the holder itself, so they follow only the values that pass
     * isValid.
     */
    public final void addListener(ChangeHandler handler) {
        value.addListener(handler);
    }
}
