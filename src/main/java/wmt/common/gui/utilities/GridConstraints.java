/*
 * Is itself a GridBagConstraints whose chained setters change its fields in place and return it,
 * so a cell is described in one expression and handed straight to a layout. It starts at the given
 * column and row, anchored north-west. Many methods are other names for the same step, such as
 * left, alignLeft and anchorWest for west.
 */
package wmt.common.gui.utilities;

import java.awt.GridBagConstraints;
import java.awt.Insets;

/**
 * The constraints of one grid cell, column x and row y, set up step by step; build gives them.
 */
public class GridConstraints extends GridBagConstraints {

    public GridConstraints(int x, int y, byte flags) {
        gridx = x;
        gridy = y;
        anchor = NORTHWEST;
    }

    public final GridConstraints west() {
        anchor = WEST;
        return this;
    }

    public final GridConstraints anchorWest() {
        return west();
    }

    public final GridConstraints alignLeft() {
        return west();
    }

    public final GridConstraints left() {
        return west();
    }

    /**
     * LINE_START follows the component orientation: the left side in left-to-right layouts, the
     * right side otherwise.
     */
    public final GridConstraints anchorLeading() {
        anchor = LINE_START;
        return this;
    }

    public final GridConstraints anchorCenter() {
        anchor = CENTER;
        return this;
    }

    public final GridConstraints alignTop() {
        anchor = NORTH;
        return this;
    }

    public final GridConstraints insets(Insets insets) {
        this.insets = insets;
        return this;
    }

    public final GridConstraints insets(int top, int left, int bottom, int right) {
        return insets(new Insets(top, left, bottom, right));
    }

    /**
     * Each true side gets a 6-pixel gap and each false side none: (true, false, false, true) gives
     * Insets(6, 0, 0, 6).
     */
    public final GridConstraints insets(boolean top, boolean left, boolean bottom, boolean right) {
        return insets(top ? 6 : 0, left ? 6 : 0, bottom ? 6 : 0, right ? 6 : 0);
    }

    public final GridConstraints margins(int top, int left, int bottom, int right) {
        return insets(top, left, bottom, right);
    }

    public final GridConstraints span(int width, int height) {
        gridwidth = width;
        gridheight = height;
        return this;
    }

    /** The cell takes the rest of its row. */
    public final GridConstraints spanRow() {
        // REMAINDER stretches the cell from its column to the last column of the row.
        gridwidth = REMAINDER;
        return this;
    }

    public final GridConstraints last() {
        return spanRow();
    }

    /**
     * Internal padding: ipadx and ipady make the component larger than its minimum size rather
     * than leaving space around it.
     */
    public final GridConstraints pad(int x, int y) {
        ipadx = x;
        ipady = y;
        return this;
    }

    /** The cell's least size. */
    public final GridConstraints size(int width, int height) {
        return pad(width, height);
    }

    /**
     * The int arguments become double weights, so 1 and 0 match what growHorizontal sets.
     */
    public final GridConstraints weights(int x, int y) {
        weightx = x;
        weighty = y;
        return this;
    }

    public final GridConstraints growHorizontal() {
        weightx = 1.0;
        return this;
    }

    public final GridConstraints growHorizontally() {
        return growHorizontal();
    }

    /**
     * Horizontal weight only; growVertically gives the vertical share.
     */
    public final GridConstraints grow() {
        return growHorizontal();
    }

    public final GridConstraints growVertically() {
        weighty = 1.0;
        return this;
    }

    public final GridConstraints fillHorizontal() {
        // Merges with an existing vertical fill: VERTICAL or BOTH becomes BOTH, while NONE or
        // HORIZONTAL becomes HORIZONTAL; weightx becomes 1 either way.
        fill = fill == VERTICAL || fill == BOTH ? BOTH : HORIZONTAL;
        return growHorizontal();
    }

    public final GridConstraints fillBoth() {
        fill = BOTH;
        return growHorizontal().growVertically();
    }

    public final GridConstraints fillRemaining() {
        return fillBoth();
    }

    public final GridConstraints fill() {
        return fillBoth();
    }

    /**
     * Leaves the weights as they are, so the cell still takes spare room without stretching its
     * component.
     */
    public final GridConstraints fillNone() {
        fill = NONE;
        return this;
    }

    /**
     * Returns this object, not a copy, so a later change through it also changes what was built.
     * GridBagLayout keeps its own copy once a component is added, so changes after that point do
     * not reach that component.
     */
    public final GridBagConstraints build() {
        return this;
    }

    public final GridBagConstraints toConstraints() {
        return this;
    }
}
