/*
 * An immutable pair of int bounds; low is not checked against high.
 */
package portal.publishers;

public final class IntRange {
    public final int low;
    public final int high;

    public IntRange(int low, int high) {
        this.low = low;
        this.high = high;
    }
}
