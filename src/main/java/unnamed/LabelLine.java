/*
 * Holds a label's text, left edge and movable y position, and draws the text inside a box whose
 * width is set separately from the measured text width.
 */
package unnamed;

import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * A boxed line of label text at a height, painted hanging below that height or standing on it.
 */
final class LabelLine {
    private final String text;
    private final int x;
    private int y;
    private int width;

    LabelLine(String text, int x, int y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    final int getY() {
        return y;
    }

    final void moveBy(int dy) {
        y += dy;
    }

    final int getWidth(Graphics2D g) {
        // The four extra pixels leave two of padding on each side, matching the x + 2 text offset
        // in paint.
        return g.getFontMetrics().stringWidth(text) + 4;
    }

    final void setWidth(int width) {
        this.width = width;
    }

    final void paintTopAligned(Graphics2D g) {
        paint(g, y);
    }

    final void paintBottomAligned(Graphics2D g) {
        // Here y is the bottom of the box, so the box starts one font height above it.
        paint(g, y - g.getFontMetrics().getHeight());
    }

    private void paint(Graphics2D g, int top) {
        FontMetrics fm = g.getFontMetrics();
        g.drawRect(x, top, width, fm.getHeight());
        g.drawString(text, x + 2, top + fm.getAscent());
    }
}
