/*
 * Upper comes before lower here, unlike in LimitBounds, so limits[0] holds the upper value.
 */
package wmt.common.components;

final class ProfileBounds extends RangeBounds {

    ProfileBounds(double upper, double lower, double threshold, double floor, double margin, boolean lowIsGood, boolean highIsGood) {
        super(new double[] { upper, lower, threshold, floor, margin }, new boolean[] { lowIsGood, highIsGood });
    }
}
