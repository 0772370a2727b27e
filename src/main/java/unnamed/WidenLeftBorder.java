/*
 * Paints the parent section border 10 pixels further left and 10 pixels wider, so its right edge
 * stays in place.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;

final class WidenLeftBorder extends SectionBorder
{
    WidenLeftBorder(ConnectionPanel container, int i)
    {
        super(2);
    }

    public void paintBorder(Component component, Graphics g, int x, int y,
                            int width, int height)
    {
        super.paintBorder(component, g, x - 10, y, width + 10, height);
    }
}
