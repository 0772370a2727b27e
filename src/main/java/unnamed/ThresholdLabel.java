/*
 * Holds two legend items as constants, and the class cannot be instantiated.
 */
package unnamed;

import wmt.common.components.LegendItem;

public final class ThresholdLabel {
    public static final LegendItem FIRST = new LegendItem("FIRST");
    public static final LegendItem SECOND = new LegendItem("SECOND");

    private ThresholdLabel() {
    }
}
