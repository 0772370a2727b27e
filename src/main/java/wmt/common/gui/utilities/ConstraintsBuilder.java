package wmt.common.gui.utilities;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * Builds the constraints of one grid cell: column x, row y, then the span, fill and insets.
 */
public class ConstraintsBuilder {
    private final GridBagConstraints constraints = new GridBagConstraints();

    public ConstraintsBuilder(int x, int y, byte flags) {
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.anchor = GridBagConstraints.NORTHWEST;
    }

    public final ConstraintsBuilder span(int width, int height) {
        constraints.gridwidth = width;
        constraints.gridheight = height;
        return this;
    }

    public final ConstraintsBuilder fillBoth() {
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = constraints.weighty = 1.0;
        return this;
    }

    public final ConstraintsBuilder fill() {
        return fillBoth();
    }

    public final ConstraintsBuilder left() {
        constraints.anchor = GridBagConstraints.WEST;
        return this;
    }

    public final ConstraintsBuilder grow() {
        constraints.weightx = 1.0;
        return this;
    }

    public final ConstraintsBuilder last() {
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        return this;
    }

    public final ConstraintsBuilder fillHorizontal() {
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        return this;
    }

    /** Six pixels of space on the sides that are set. */
    public final ConstraintsBuilder insets(boolean top, boolean left, boolean bottom, boolean right) {
        return insets(top ? 6 : 0, left ? 6 : 0, bottom ? 6 : 0, right ? 6 : 0);
    }

    public final ConstraintsBuilder insets(int top, int left, int bottom, int right) {
        constraints.insets = new Insets(top, left, bottom, right);
        return this;
    }

    public final GridBagConstraints build() {
        return (GridBagConstraints) constraints.clone();
    }

    public final ConstraintsBuilder insets(java.awt.Insets insets) {
        constraints.insets = insets;
        return this;
    }

    public final ConstraintsBuilder weights(int x, int y) {
        constraints.weightx = x;
        constraints.weighty = y;
        return this;
    }

    public final ConstraintsBuilder anchorLeading() {
        constraints.anchor = GridBagConstraints.LINE_START;
        return this;
    }

    public final ConstraintsBuilder fillNone() {
        constraints.fill = GridBagConstraints.NONE;
        return this;
    }

    public final ConstraintsBuilder alignLeft() {
        constraints.anchor = GridBagConstraints.WEST;
        return this;
    }

    public final ConstraintsBuilder anchorCenter() {
        constraints.anchor = GridBagConstraints.CENTER;
        return this;
    }

    /** The cell's least size. */
    public final ConstraintsBuilder size(int width, int height) {
        constraints.ipadx = width;
        constraints.ipady = height;
        return this;
    }

    /** The cell takes the rest of its row. */
    public final ConstraintsBuilder spanRow() {
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        return this;
    }
}
