package unnamed;

import java.awt.Font;

/** The font style that a label view draws its text in. */
public final class LabelStyle {
    public static final LabelStyle DEFAULT = new LabelStyle(Font.PLAIN);

    final int fontStyle;

    private LabelStyle(int fontStyle) {
        this.fontStyle = fontStyle;
    }

    public final Font apply(Font font) {
        return font.deriveFont(fontStyle);
    }
}
