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

    public final GridConstraints pad(int x, int y) {
        ipadx = x;
        ipady = y;
        return this;
    }

    public final GridConstraints growHorizontal() {
        weightx = 1.0;
        return this;
    }

    public final GridConstraints growHorizontally() {
        return growHorizontal();
    }

    public final GridConstraints growVertically() {
        weighty = 1.0;
        return this;
    }

    public final GridConstraints fillHorizontal() {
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

    public final GridBagConstraints build() {
        return this;
    }

    public final GridBagConstraints toConstraints() {
        return this;
    }
}
