/*
 * A dashed stroke of width 1, drawing 4 units and then skipping 3.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Stroke;

public final class MarkerStyle {
    final Stroke stroke = new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 1f, new float[] { 4f, 3f }, 0f);
}
