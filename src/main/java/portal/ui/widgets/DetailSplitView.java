/*
 * Places the list and its detail in a split pane, side by side unless they are asked to be
 * stacked.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

/** A list beside its details, or above them. */
public class DetailSplitView {
    private final JSplitPane split;

    public DetailSplitView(JComponent list, JComponent detail) {
        this(list, detail, false);
    }

    public DetailSplitView(JComponent list, JComponent detail, boolean above) {
        split = new JSplitPane(above ? JSplitPane.VERTICAL_SPLIT : JSplitPane.HORIZONTAL_SPLIT, list, detail);
        // Gives each side half of any extra space when the pane is resized.
        split.setResizeWeight(0.5);
    }

    public final JComponent getComponent() {
        return split;
    }
}
