/*
 * Stores lower, upper and threshold in limits 0 to 2, and the low and high flags in flags 0 and 1.
 */
package wmt.common.components;

final class LimitBounds extends RangeBounds {

    LimitBounds(double lower, double upper, double threshold, boolean lowIsGood, boolean highIsGood) {
        super(new double[] { lower, upper, threshold }, new boolean[] { lowIsGood, highIsGood });
    }
}
