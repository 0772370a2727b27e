/*
 * A legend marker: an item, a value binding, an optional line style and up to two formats for its
 * label.
 */
package unnamed;

import wmt.common.components.LegendItem;

public final class Marker {
    final LegendItem item;
    final ValueBinding binding;
    final LegendFormat format;
    final MarkerStyle style;
    final LegendFormat secondFormat;

    public Marker(LegendItem item, ValueBinding binding, LegendFormat format) {
        this(item, binding, format, null, null);
    }

    public Marker(LegendItem item, ValueBinding binding, LegendFormat format, MarkerStyle style, LegendFormat secondFormat) {
        this.item = item;
        this.binding = binding;
        this.format = format;
        this.style = style;
        this.secondFormat = secondFormat;
    }

    /**
     * Appends each present format after a space; item "Max" with one format giving "12.0" yields
     * "Max 12.0", and with no formats just "Max".
     */
    final String label(double value) {
        return item.text + (format == null ? "" : " " + format.format(value))
            + (secondFormat == null ? "" : " " + secondFormat.format(value));
    }
}
