/*
 * Draws a darker-blue polyline through paired x and y coordinates; xs sets the point count.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;

public final class DefaultRenderer {

    final void render(Graphics2D graphics, int xs[], int ys[]) {
        graphics.setColor(Color.BLUE.darker());
        graphics.drawPolyline(xs, ys, xs.length);
    }
}
