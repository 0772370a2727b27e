/*
 * Draws the last sample, rounded to a whole number, as dark gray text at the given point.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;

public final class SeriesOverlay {

    final void paint(Graphics2D graphics, double samples[], int x, int y) {
        // An empty array draws nothing.
        if(samples.length == 0)
            return;
        graphics.setColor(Color.DARK_GRAY);
        // E.g. a last sample of 41.6 is drawn as 42.
        graphics.drawString(String.valueOf(Math.round(samples[samples.length - 1])), x, y);
    }
}
