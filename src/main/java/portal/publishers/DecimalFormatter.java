package portal.publishers;

import java.text.DecimalFormat;

/**
 * Publishes the format of a decimal with up to the given number of fraction digits.
 */
public final class DecimalFormatter extends ConstantPublisher {

    public DecimalFormatter(int digits) {
        super(new DecimalFormat(digits == 0 ? "0" : "0." + "#".repeat(digits)));
    }
}
