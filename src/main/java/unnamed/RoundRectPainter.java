/*
 * Holds a fixed rounded rectangle and paints it onto a Graphics2D, fill first and then outline.
 * Each step is skipped while its colour is null, and both colours start null.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

/** Paints a rounded rectangle, filled and outlined. */
public final class RoundRectPainter {
    private final int x, y, width, height, arc;
    private Color fill, outline;
    private int stroke = 1;

    public RoundRectPainter(int x, int y, int width, int height, int arc) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.arc = arc;
    }

    public final void setFill(Color fill) {
        this.fill = fill;
    }

    public final void setOutline(Color outline) {
        this.outline = outline;
    }

    public final void setStrokeWidth(int stroke) {
        this.stroke = stroke;
    }

    /**
     * The fill comes first so the outline lies over its edge; the Graphics2D keeps the colour and
     * stroke set here after the call.
     */
    public final void paint(Graphics2D g) {
        if(fill != null) {
            g.setColor(fill);
            g.fillRoundRect(x, y, width, height, arc, arc);
        }
        if(outline != null) {
            g.setColor(outline);
            g.setStroke(new BasicStroke(stroke));
            g.drawRoundRect(x, y, width, height, arc, arc);
        }
    }
}
