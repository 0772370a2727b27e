/*
 * Draws horizontal bars on a Swing component, each bar kept as an array of position, color, value
 * and label. Adding a bar repaints; painting splits the height evenly between the bars and scales
 * each length against the fixed total.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A chart of horizontal bars. Each bar's length is its value's share of the total; bars are placed
 * by position, 0 at the bottom and lower positions further up.
 */
public final class BarChart {
    /**
     * The value that spans the full width; a total of zero draws every bar with no length.
     */
    private final int total;
    private final List bars = new ArrayList();
    private Color markerColor = Color.BLACK;
    private Stroke markerStroke;
    private Font labelFont;
    private int scale = 16;
    private final JComponent component = new JComponent() {
        protected void paintComponent(Graphics g) {
            paintBars((Graphics2D) g);
        }

        public Dimension getPreferredSize() {
            // Asks for four scale units of width and one per bar of height, at least one unit even
            // with no bars.
            return new Dimension(4 * scale, scale * Math.max(1, bars.size()));
        }
    };

    public BarChart(int total) {
        this.total = total;
    }

    public final void setMarkerColor(Color color) {
        markerColor = color;
    }

    public final void setMarkerStroke(Stroke stroke) {
        markerStroke = stroke;
    }

    public final void setLabelFont(Font font) {
        labelFont = font;
    }

    public final void setScale(int scale) {
        this.scale = scale;
    }

    public final JComponent getComponent() {
        return component;
    }

    public final void addBar(int position, Color color, int value, String label) {
        bars.add(new Object[] { Integer.valueOf(position), color, Integer.valueOf(value), label });
        component.repaint();
    }

    private void paintBars(Graphics2D g) {
        // Each bar gets an equal band; with three bars in a 90-pixel component every band is 30
        // pixels.
        int height = component.getHeight() / Math.max(1, bars.size());
        // Starting at 0 means only negative positions shift the bands, so the smallest negative
        // position lands at the top.
        int lowest = 0;
        for(int i = 0; i < bars.size(); i++)
            lowest = Math.min(lowest, ((Integer) ((Object[]) bars.get(i))[0]).intValue());
        for(int i = 0; i < bars.size(); i++) {
            Object bar[] = (Object[]) bars.get(i);
            // A larger position draws lower, since y grows downward: positions 0 and 2 with
            // 30-pixel bands sit at y 0 and 60.
            int y = (((Integer) bar[0]).intValue() - lowest) * height;
            // Integer share of the width, e.g. 200 pixels times a value of 3 over a total of 8
            // gives 75.
            int length = total == 0 ? 0 : component.getWidth() * ((Integer) bar[2]).intValue() / total;
            g.setColor((Color) bar[1]);
            g.fillRect(0, y, length, height);
            g.setColor(markerColor);
            // The stroke and font stay set on the Graphics for the rest of the paint.
            if(markerStroke != null)
                g.setStroke(markerStroke);
            g.drawRect(0, y, length, height - 1);
            if(bar[3] != null) {
                if(labelFont != null)
                    g.setFont(labelFont);
                // The label's baseline sits three pixels above the band's bottom.
                g.drawString((String) bar[3], 2, y + height - 3);
            }
        }
    }
}
