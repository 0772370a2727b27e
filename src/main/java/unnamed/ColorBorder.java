package unnamed;

import java.awt.Color;

import javax.swing.border.LineBorder;

/** A line of a width and colour around a component. */
public final class ColorBorder extends LineBorder {

    public ColorBorder(int width, Color color) {
        super(color, width);
    }
}
