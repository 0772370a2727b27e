/*
 * Wraps a BigDecimal as an immutable Number whose ordering, equality and hash ignore scale, so 2
 * and 2.00 are equal and hash alike. The int, long and double constructors go through
 * BigDecimal.valueOf, and the BigDecimal constructor rejects null.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * A number as the device gives it: whole or decimal. Two values are equal when they are the same
 * number, whatever their scale.
 */
public final class NumericValue extends Number implements Comparable {

    public static final NumericValue ZERO = new NumericValue(0);
    public static final NumericValue ONE = new NumericValue(1);

    private final BigDecimal value;

    public NumericValue(int value) {
        this.value = BigDecimal.valueOf(value);
    }

    public NumericValue(long value) {
        this.value = BigDecimal.valueOf(value);
    }

    public NumericValue(double value) {
        // BigDecimal.valueOf(double) uses the double's string form, so 0.1 becomes exactly 0.1
        // rather than its binary expansion.
        this.value = BigDecimal.valueOf(value);
    }

    public NumericValue(BigDecimal value) {
        Objects.checkNotNull(value);
        this.value = value;
    }

    public static NumericValue max(NumericValue a, NumericValue b) {
        // On ties a wins, so max(1.0, 1.00) returns the first.
        return a.compareTo(b) >= 0 ? a : b;
    }

    public final int intValue() {
        return value.intValue();
    }

    public final long longValue() {
        return value.longValue();
    }

    public final float floatValue() {
        return value.floatValue();
    }

    public final double doubleValue() {
        return value.doubleValue();
    }

    public final BigDecimal bigDecimalValue() {
        return value;
    }

    public final int compareTo(Object obj) {
        // Comparing with any other type throws ClassCastException.
        return value.compareTo(((NumericValue) obj).value);
    }

    public final boolean equals(Object obj) {
        return obj instanceof NumericValue && value.compareTo(((NumericValue) obj).value) == 0;
    }

    public final int hashCode() {
        // Stripping trailing zeros keeps the hash consistent with equals: 2.00 and 2 both hash as
        // 2.
        return value.stripTrailingZeros().hashCode();
    }

    public final String toString() {
        // toPlainString avoids exponent form, since stripping 1200 gives 1.2E+3, which prints here
        // as 1200.
        return value.stripTrailingZeros().toPlainString();
    }
}
