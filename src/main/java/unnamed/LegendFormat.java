/*
 * Formats a number with the given Format and appends the unit after a space unless the unit is
 * empty.
 */
package unnamed;

import java.text.Format;

public final class LegendFormat extends ValueFormatter {
    private final Format format;
    private final String unit;

    public LegendFormat(Format format, String unit) {
        this.format = format;
        this.unit = unit;
    }

    public final String format(double value) {
        return format.format(Double.valueOf(value)) + (unit.length() == 0 ? "" : " " + unit);
    }
}
