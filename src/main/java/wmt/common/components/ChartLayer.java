package wmt.common.components;

/**
 * A layer drawn over a chart's band, at the chart's scale.
 */
public interface ChartLayer {
}
