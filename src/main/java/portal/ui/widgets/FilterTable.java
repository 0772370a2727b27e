/*
 * Backs a scrollable JTable with an EthernetTableModel and reloads that model from an IndexedValue
 * source on each change, on the event thread. Filter calls from either interface reach the model's
 * filter. resetFilter clears the rows and refreshCompleted reloads them. While paused is set,
 * reloads are skipped.
 */
package portal.ui.widgets;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import portal.diagnostics.ethernet.EthernetTableModel;
import portal.diagnostics.ethernet.FilterType;
import portal.publishers.IndexedValue;

/**
 * The MAC table: the rows of its source's records, as the filter leaves them. A refresh empties
 * it until the refresh completes; while paused it does not follow its source.
 */
public final class FilterTable implements FilterListener, FilterSupport {
    private final EthernetTableModel model = new EthernetTableModel();
    private final JScrollPane component = new JScrollPane(new JTable(model));
    private IndexedValue source;
    private boolean paused;

    public final TableModel getModel() {
        return model;
    }

    public final JComponent getComponent() {
        return component;
    }

    public final void setSource(IndexedValue source) {
        this.source = source;
        // Changes are queued onto the event dispatch thread so the model reloads there, and the
        // direct reload after this line fills the table at once.
        source.addListener(() -> SwingUtilities.invokeLater(this::reload));
        reload();
    }

    private void reload() {
        // Skips the reload while paused, and also before any source is set.
        if(!paused && source != null)
            model.reload(source);
    }

    public final void filterChanged(FilterType type, Object values[], boolean on) {
        model.applyFilter(type, values, on);
    }

    public final void applyFilter(FilterType type, Object values[], boolean on) {
        // Both interfaces' filter calls take this one path to the model.
        filterChanged(type, values, on);
    }

    public final void resetFilter() {
        model.clearRows();
    }

    public final void refreshCompleted(boolean onlyNeedsRefresh) {
        reload();
    }

    /**
     * The rows the filter leaves, as against the model's size, which gives the total.
     */
    public final int getShownCount() {
        return model.getRowCount();
    }

    public final int getTotalCount() {
        return model.size();
    }

    public final boolean isFiltering() {
        return model.isFiltering();
    }
}
