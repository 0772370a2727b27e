/*
 * Formats numbers with a DecimalFormat pattern after multiplying them by a fixed scale; with
 * pattern 0.0 and scale 0.001, 2500 prints as 2.5. Long values are formatted as the double
 * product.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.FieldPosition;

public final class ScaledFormat extends DecimalFormat {
    private final double scale;

    public ScaledFormat(String pattern, double scale) {
        super(pattern);
        this.scale = scale;
    }

    public final StringBuffer format(double value, StringBuffer buffer, FieldPosition position) {
        return super.format(value * scale, buffer, position);
    }

    public final StringBuffer format(long value, StringBuffer buffer, FieldPosition position) {
        return super.format(value * scale, buffer, position);
    }
}
