package portal.config.ethernet.gev3;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * A separator line is a panel that draws a horizontal line through its middle.
 */
public final class SeparatorLine extends JPanel
{
    public SeparatorLine(Color color, int height)
    {
        setForeground(color);
        setMinimumSize(new Dimension(4, 1));
        setPreferredSize(new Dimension(4, 1));
    }
    
    public final void paint(Graphics g)
    {
        super.paint(g);

        // Drawn after super.paint so the line lies over the background. In a panel 1 pixel high,
        // getHeight() / 2 is 0, the top row.
        g.drawLine(0, getHeight() / 2, getWidth(), getHeight() / 2);
    }
}
