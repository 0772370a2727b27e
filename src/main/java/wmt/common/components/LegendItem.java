/*
 * A text and a color, which is gray when none is given; both fields are public and final.
 */
package wmt.common.components;

import java.awt.Color;

public class LegendItem {
    public final String text;
    public final Color color;

    public LegendItem(String text) {
        this(text, Color.GRAY);
    }

    public LegendItem(String text, Color color) {
        this.text = text;
        this.color = color;
    }
}
