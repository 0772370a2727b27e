/*
 * Holds an inclusive range of longs, and checks whether a number falls inside it or whether
 * another range matches it exactly.
 */
package wmt.common.framework;

public final class Filter {
    final long lower;
    final long upper;

    public Filter(long lower, long upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final boolean accepts(Object value) {
        // Throws ClassCastException unless the value is a Number; longValue cuts off any fraction,
        // so 3.9 is tested as 3.
        long number = ((Number) value).longValue();
        return number >= lower && number <= upper;
    }

    public final boolean covers(long lower, long upper) {
        return this.lower == lower && this.upper == upper;
    }
}
