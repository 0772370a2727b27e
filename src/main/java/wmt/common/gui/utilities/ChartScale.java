/*
 * Divides a chart width evenly among count slots and converts between slot index and pixel: with
 * width 100 and count 4 each slot is 25 wide, index 1 centres at round(37.5) = 38, and x 60 falls
 * in slot 2.
 */
package wmt.common.gui.utilities;

public final class ChartScale {
    private final int count;
    private final float unit;

    public ChartScale(int count, int width) {
        this.count = count;
        unit = count > 0 ? (float) width / count : 0;
    }

    public final boolean isInitialized() {
        return count > 0 && unit > 0;
    }

    public final float unitWidth() {
        return unit;
    }

    public final int positionOf(float index) {
        return Math.round(index * unit + unit / 2);
    }

    public final int indexAt(int x) {
        return (int) (x / unit);
    }
}
