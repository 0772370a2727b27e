package unnamed;

import java.awt.Color;

/**
 * How a shape is drawn: a line style that also fills, with an alpha, and may have a border.
 */
public class Style extends LineStyle {

    public Style() {
    }

    Style(Color color, float width, int alpha, Color border) {
        super(color, width, alpha, border);
    }

    LineStyle copy(Color color, float width, int alpha, Color border) {
        return new Style(color, width, alpha, border);
    }

    public final Style scale(float factor) {
        return (Style) copy(color, width * factor, alpha, border);
    }

    public Style withColor(Color color) {
        return (Style) super.withColor(color);
    }

    public final Style withAlpha(int alpha) {
        return (Style) copy(color, width, alpha, border);
    }

    public final Style withBorder(Color border) {
        return (Style) copy(color, width, alpha, border);
    }

    public Style build() {
        return this;
    }
}
