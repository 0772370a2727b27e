/*
 * Paints the parent section border 10 pixels wider to the right, keeping its left edge where it
 * was.
 */
package unnamed;

import java.awt.Component;
import java.awt.Graphics;

final class WidenRightBorder extends SectionBorder
{
    WidenRightBorder(ConnectionPanel container, int i)
    {
        super(2);
    }

    public void paintBorder(Component component, Graphics g, int x, int y, int width, int height)
    {
        super.paintBorder(component, g, x, y, width + 10, height);
    }
}
