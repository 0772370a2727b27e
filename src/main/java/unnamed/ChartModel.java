/*
 * Supplies a chart's sample series and marker values for one link direction, and accepts change
 * listeners.
 */
package unnamed;

import wmt.common.components.SeriesKey;

public interface ChartModel {
    void addListener(ModelListener listener);

    double[] samples(SeriesKey key, LinkDirection direction);

    Number value(ValueField field, LinkDirection direction);
}
