/*
 * Sets up one GridBagConstraints through chained calls and hands out copies of it. It starts at
 * the given column and row, anchored north-west, with the GridBagConstraints defaults otherwise:
 * one cell, no fill and no weight.
 */
package wmt.common.gui.utilities;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Builds the constraints of one grid cell: column x, row y, then its span, whether it fills and
 * grows, and on which sides it keeps a gap of 6 pixels.
 */
public class ConstraintBuilder {
    private final GridBagConstraints constraints = new GridBagConstraints();

    public ConstraintBuilder(int x, int y, byte flags) {
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.anchor = GridBagConstraints.NORTHWEST;
    }

    public final ConstraintBuilder span(int width, int height) {
        constraints.gridwidth = width;
        constraints.gridheight = height;
        return this;
    }

    public final ConstraintBuilder fill() {
        constraints.fill = GridBagConstraints.BOTH;
        return this;
    }

    /**
     * Same effect as fillBoth: full weight both ways and fill BOTH.
     */
    public final ConstraintBuilder grow() {
        constraints.weightx = constraints.weighty = 1.0;
        return fill();
    }

    public final ConstraintBuilder gaps(boolean top, boolean left, boolean bottom, boolean right) {
        // Replaces any earlier insets as a whole.
        constraints.insets = new Insets(top ? 6 : 0, left ? 6 : 0, bottom ? 6 : 0, right ? 6 : 0);
        return this;
    }

    /**
     * A clone, so later calls on the builder leave constraints already built unchanged, and the
     * builder can go on to the next cell.
     */
    public final GridBagConstraints build() {
        return (GridBagConstraints) constraints.clone();
    }

    public final ConstraintBuilder fillHorizontal() {
        // Keeps BOTH when fill or grow came first, so the cell does not lose its vertical fill;
        // otherwise HORIZONTAL.
        constraints.fill = constraints.fill == GridBagConstraints.BOTH ? GridBagConstraints.BOTH : GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        return this;
    }

    public final ConstraintBuilder fillBoth() {
        constraints.weightx = constraints.weighty = 1.0;
        return fill();
    }

    public final ConstraintBuilder anchorNorth() {
        constraints.anchor = GridBagConstraints.NORTH;
        return this;
    }
}
