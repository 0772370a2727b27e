package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

/**
 * Formats of whole numbers.
 */
public final class Formats {

    private Formats() {}

    /**
     * Whole numbers grouped by the separator; '\0' leaves them ungrouped.
     */
    public static NumberFormat create(char separator) {
        DecimalFormat format = new DecimalFormat("#,##0");
        DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
        symbols.setGroupingSeparator(separator);
        format.setDecimalFormatSymbols(symbols);
        format.setGroupingUsed(separator != '\0');
        return format;
    }
}
