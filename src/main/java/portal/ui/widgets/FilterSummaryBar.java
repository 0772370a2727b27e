/*
 * Shows a filter summary's text in a label, kept current through an UpdateBinder once setSummary
 * binds it.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.FilterSummary;

/**
 * A line that shows a table's filter summary.
 */
public final class FilterSummaryBar {
    /**
     * A single space keeps the label's height while no summary is shown.
     */
    private final JLabel label = new JLabel(" ");
    private final UpdateBinder binder = new UpdateBinder();

    public final void setSummary(FilterSummary summary) {
        binder.bind(summary, label, () -> label.setText(summary.hasValue() ? summary.getValue().toString() : " "));
    }

    public final JComponent getComponent() {
        return label;
    }
}
