package unnamed;

import java.awt.Color;

import javax.swing.border.MatteBorder;

/** The line under the header of a row. */
public final class RowBorder extends MatteBorder {

    public RowBorder(ExpandableRow row) {
        super(0, 0, 1, 0, Color.LIGHT_GRAY);
    }
}
