/*
 * Builds a decimal format that always shows exactly the given number of fraction digits, e.g. 2
 * shows 3.14159 as 3.14 and 5 as 5.00.
 */
package unnamed;

import java.text.DecimalFormat;

public final class DecimalFormats {

    private DecimalFormats() {}

    public static DecimalFormat withPrecision(int decimals) {
        DecimalFormat format = new DecimalFormat("0");
        format.setMinimumFractionDigits(decimals);
        format.setMaximumFractionDigits(decimals);
        return format;
    }
}
