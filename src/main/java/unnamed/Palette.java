/*
 * Named colours. HEADER is a Palette wrapping its colour, while BACKGROUND and FOREGROUND are
 * plain Colors. The private constructor allows no further Palette instances.
 */
package unnamed;

import java.awt.Color;

/**
 * The program's named colours.
 */
public final class Palette {
    public static final Palette HEADER = new Palette(new Color(0x3f78bb));
    public static final Color BACKGROUND = new Color(0xf0f0f0);
    public static final Color FOREGROUND = new Color(0x202020);

    private final Color color;

    private Palette(Color color) {
        this.color = color;
    }

    public final Color getColor() {
        return color;
    }
}
