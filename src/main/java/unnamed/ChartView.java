/*
 * Lays out node groups top to bottom: a 14-pixel name line for each named group, then one band per
 * series followed by a 2-pixel gap. The constructor sums these heights into the preferred size,
 * and paintComponent walks the same order to place each band, so both rely on band(). For the
 * context's current direction, paintSeries reads samples and marker values from the builder's
 * model and fits one value range to both. It then draws the sample line, the marker levels with
 * their labels in the right margin, the ruler and the overlay.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.List;

import javax.swing.JComponent;

import wmt.common.gui.utilities.ChartScale;

/**
 * Draws the node groups of a link-budget chart: a band per series with the samples of the
 * chart's direction, its marker levels, time ruler and legend.
 */
public final class ChartView extends JComponent implements BudgetChart {
    /**
     * The left margin holds the series caption and the right margin holds marker labels, so the
     * plot width is the component width less 270.
     */
    private static final int LEFT = 70;
    private static final int RIGHT = 200;
    private final ChartBuilder builder;
    private final List groups;

    ChartView(ChartBuilder builder, List groups) {
        this.builder = builder;
        this.groups = groups;
        int height = 0;
        for(int g = 0; g < groups.size(); g++) {
            NodeGroup group = (NodeGroup) groups.get(g);
            height += group.getName() == null ? 0 : 14;
            for(int s = 0; s < group.getMembers().size(); s++)
                height += band((Series) group.getMembers().get(s)) + 2;
        }
        setPreferredSize(new Dimension(640, height));
    }

    /**
     * Band height is ten pixels per unit of series height, at least 16, plus the ruler's preferred
     * height when there is a ruler. For example, height 2.5 with no ruler gives max(16, 25) = 25.
     */
    private static int band(Series series) {
        return Math.max(16, (int) (series.height * 10)) + (series.ruler == null ? 0 : series.ruler.getPreferredSize().height);
    }

    protected final void paintComponent(Graphics g) {
        Graphics2D graphics = (Graphics2D) g;
        // y advances in the same steps the constructor summed, so bands land where the preferred
        // size allowed for them.
        int y = 0;
        for(int i = 0; i < groups.size(); i++) {
            NodeGroup group = (NodeGroup) groups.get(i);
            if(group.getName() != null) {
                graphics.setColor(Color.BLACK);
                graphics.drawString(group.getName(), 2, y + 12);
                y += 14;
            }
            for(int s = 0; s < group.getMembers().size(); s++) {
                Series series = (Series) group.getMembers().get(s);
                paintSeries(graphics, series, y, band(series));
                y += band(series) + 2;
            }
        }
    }

    private void paintSeries(Graphics2D g, Series series, int y, int height) {
        // When the plot would be under 10 pixels wide, nothing of the series is drawn, not even
        // its caption.
        int width = getWidth() - LEFT - RIGHT;
        if(width < 10)
            return;
        LinkDirection direction = builder.context.getDirection();
        // A series without a source has no samples, so its range comes from its markers alone.
        double samples[] = series.source == null ? new double[0] : builder.model.samples(series.source.key, direction);
        // Markers come from the legend when the series has one, and otherwise from the series' own
        // marker list.
        Marker listed[] = series.legend != null ? series.legend.markers : (Marker[]) series.markers.toArray(new Marker[0]);
        // min and max start inverted so that the first value replaces both; if there are no values
        // at all they stay inverted.
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for(int i = 0; i < samples.length; i++) {
            min = Math.min(min, samples[i]);
            max = Math.max(max, samples[i]);
        }
        Number values[] = new Number[listed.length];
        for(int i = 0; i < listed.length; i++) {
            values[i] = builder.model.value(listed[i].binding.field, direction);
            if(values[i] != null) {
                min = Math.min(min, values[i].doubleValue());
                max = Math.max(max, values[i].doubleValue());
            }
        }
        // A degenerate range is widened. With no values (min > max) it becomes 0..2; with one flat
        // value v (min == max) it becomes v-1..v+1, so 5 gives 4..6.
        if(min >= max) {
            min = min > max ? 0 : min - 1;
            max = min + 2;
        }
        g.setColor(Color.BLACK);
        g.drawString(series.caption, 2, y + 12);
        g.setColor(new Color(0xf4f4f4));
        g.fillRect(LEFT, y, width, height);
        // A clipped, translated copy lets the renderer, marker lines and ruler draw from 0,0
        // inside the plot; it is disposed at the end.
        Graphics2D plot = (Graphics2D) g.create(LEFT, y, width, height);
        // The scale maps sample index to x across the plot width and is passed to the ruler below
        // as well.
        ChartScale scale = new ChartScale(samples.length, width);
        if(series.renderer != null && samples.length > 0) {
            int xs[] = new int[samples.length], ys[] = new int[samples.length];
            LinearMapper mapper = new LinearMapper();
            for(int i = 0; i < samples.length; i++) {
                xs[i] = scale.positionOf(i);
                // Samples are scaled with a fresh LinearMapper, while marker levels use each
                // binding's own mapper, both over the same min..max and band height.
                ys[i] = mapper.map(samples[i], min, max, height);
            }
            series.renderer.render(plot, xs, ys);
        }
        for(int i = 0; i < listed.length; i++) {
            Number value = values[i];
            if(value == null)
                continue;
            int level = listed[i].binding.mapper.map(value.doubleValue(), min, max, height);
            plot.setColor(listed[i].item.color);
            // A marker without a style draws with a default BasicStroke.
            plot.setStroke(listed[i].style == null ? new BasicStroke() : listed[i].style.stroke);
            plot.drawLine(0, level, width, level);
            g.setColor(listed[i].item.color);
            // Labels stack 11 pixels apart in the right margin in marker order, starting at y+11;
            // a marker without a value leaves its slot empty.
            g.drawString(listed[i].label(value.doubleValue()), LEFT + width + 6, y + 11 + 11 * i);
        }
        if(series.ruler != null) {
            final int count = samples.length;
            series.ruler.setScale(scale);
            // The ruler's model reports the sample count; count is copied into a final local so
            // the lambda can capture it.
            series.ruler.setModel(() -> count);
            series.ruler.setTopValue(max);
            series.ruler.setBottomValue(min);
            series.ruler.paint(plot, new Dimension(width, height));
        }
        // The overlay draws on the unclipped graphics, 30 pixels in from the plot's right edge.
        if(series.overlay != null)
            series.overlay.paint(g, samples, LEFT + width - 30, y + 12);
        plot.dispose();
    }
}
