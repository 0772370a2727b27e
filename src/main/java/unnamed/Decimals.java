/*
 * Turns a long into a BigDecimal of scale zero.
 */
package unnamed;

import java.math.BigDecimal;

public final class Decimals {
    private Decimals() {}

    public static BigDecimal valueOf(long value) {
        return BigDecimal.valueOf(value);
    }
}
