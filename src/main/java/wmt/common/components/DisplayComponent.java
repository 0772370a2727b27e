package wmt.common.components;

import java.awt.Font;
import java.awt.FontMetrics;

/** A component that shows text, with its font. */
public interface DisplayComponent {

    Font getFont();

    FontMetrics getFontMetrics(Font font);
}
