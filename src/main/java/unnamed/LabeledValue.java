/*
 * Pairs a value with a display label; toString returns the label, so views that render by toString
 * show it.
 */
package unnamed;

import wmt.common.framework.LabelOptions;

public final class LabeledValue {
    private final Object value;
    private final String label;

    public LabeledValue(Object value, String label, LabelOptions options) {
        this.value = value;
        this.label = label;
    }

    public final Object getValue() {
        return value;
    }

    public final String toString() {
        return label;
    }
}
