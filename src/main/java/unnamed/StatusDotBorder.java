/*
 * Paints a rounded, outlined frame around a component, filled with its background colour, and an
 * optional small dot at a point supplied by a dot indicator. paintBorder draws the frame first and
 * then the dot. paintDot turns antialiasing on only while the dot is drawn, and maps the
 * indicator's anchor into the component's coordinates by subtracting the component's bounds
 * origin.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.border.Border;

public final class StatusDotBorder implements Border {
    private DotIndicator dotState;
    
    public StatusDotBorder(DotIndicator dotState) {
        this.dotState = dotState;
    }

    public final void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        // Areas 16 pixels or smaller in either direction get no border at all, not even the dot.
        if (width <= 16 || height <= 16) {
            return;
        }
        
        Graphics2D g2d = (Graphics2D) g;

        // The frame starts 3 pixels in from the left and is 7 pixels narrower and 1 pixel shorter
        // than the area.
        RoundRectPainter roundRect = new RoundRectPainter(x+3, y, width-6-1, height-1, 6);
        roundRect.setFill(c.getBackground());
        roundRect.setOutline(new Color(0x3f78bb));
        roundRect.setStrokeWidth(2);
        roundRect.paint(g2d);

        paintDot(c, g2d);
        
        // Puts a default one-pixel stroke back on the shared Graphics after painting.
        g2d.setStroke(new BasicStroke());
    }

    private void paintDot(Component c, Graphics2D painter) {
        Point point = dotState.getAnchor();
        
        painter.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                         RenderingHints.VALUE_ANTIALIAS_ON);

        if (!dotState.isHidden()) {
            Rectangle bounds = c.getBounds();
            
            // On the right side the 6-pixel dot starts at the anchor, and on the left it ends
            // there. In both cases it is centred vertically on the anchor, which gives y minus 3.
            if (dotState.getSide().isRight()) {
                painter.fillOval(point.x-bounds.x,
                                point.y-bounds.y-3,
                                6, 6);
            }
            else {
                painter.fillOval(point.x-bounds.x-6,
                                point.y-bounds.y-3,
                                6, 6);
            }
        }

        // Antialiasing goes back to its default whether or not a dot was drawn.
        painter.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                         RenderingHints.VALUE_ANTIALIAS_DEFAULT);
    }

    public final Insets getBorderInsets(Component c) {
        return new Insets(5, 8, 5, 8);
    }

    public final boolean isBorderOpaque() {
        return false;
    }
}
