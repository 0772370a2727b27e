/*
 * Paints a one-pixel gray outline at the component's edge and reserves gap plus one pixel on every
 * side for it; gap 4 gives insets of 5, which keeps content 4 pixels inside the line.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;

public class SectionBorder extends AbstractBorder {
    private final int gap;

    public SectionBorder(int gap) {
        this.gap = gap;
    }

    public void paintBorder(Component component, Graphics g, int x, int y, int width, int height) {
        g.setColor(Color.GRAY);
        g.drawRect(x, y, width - 1, height - 1);
    }

    public Insets getBorderInsets(Component component) {
        return new Insets(gap + 1, gap + 1, gap + 1, gap + 1);
    }
}
