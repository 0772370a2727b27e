/*
 * Text of the latest RSL sample of the single section, for the builder's current direction.
 */
package unnamed;

import wmt.common.components.Measurement;
import wmt.common.components.Section;
import wmt.common.components.SeriesKey;

public final class LinkBudgetEntry {
    private final ChartBuilder builder;

    public LinkBudgetEntry(ChartBuilder builder) {
        this.builder = builder;
    }

    public final String toString() {
        double samples[] = builder.model.samples(new SeriesKey(Measurement.RSL, Section.SINGLE), builder.context.getDirection());
        // Takes the last array entry and rounds it half up, so -47.6 shows as "-48"; an empty
        // array shows as an empty string.
        return samples.length == 0 ? "" : String.valueOf(Math.round(samples[samples.length - 1]));
    }
}
