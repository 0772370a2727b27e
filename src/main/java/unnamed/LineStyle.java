package unnamed;

import java.awt.Color;

/**
 * How a line is drawn: its colour and width. A style also gives an alpha for filled shapes and a
 * border colour. Each change gives a new style.
 */
public class LineStyle {
    final Color color;
    final float width;
    final int alpha;
    final Color border;

    public LineStyle() {
        this(Color.GRAY, 1, 255, null);
    }

    LineStyle(Color color, float width, int alpha, Color border) {
        this.color = color;
        this.width = width;
        this.alpha = alpha;
        this.border = border;
    }

    LineStyle copy(Color color, float width, int alpha, Color border) {
        return new LineStyle(color, width, alpha, border);
    }

    public LineStyle withWidth(float width) {
        return copy(color, width, alpha, border);
    }

    public LineStyle withColor(Color color) {
        return copy(color, width, alpha, border);
    }

    public LineStyle build() {
        return this;
    }
}
