/*
 * Collects node groups for one chart, then hands them with the model and context to a new
 * ChartView.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChartBuilder {
    /**
     * Package-visible so ChartView can read samples, marker values and the current direction while
     * painting.
     */
    final ChartModel model;
    final Context context;
    private final List groups = new ArrayList();

    public ChartBuilder(ChartModel model, Context context) {
        this.model = model;
        this.context = context;
    }

    public final void addGroup(NodeGroup group) {
        groups.add(group);
    }

    public final ChartView buildView() {
        return new ChartView(this, groups);
    }
}
