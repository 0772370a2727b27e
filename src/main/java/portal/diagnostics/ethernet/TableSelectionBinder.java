/*
 * Links a filter table to a list of values: the values become a publisher, the table is filtered
 * by it, and a refresh listener reruns when the values change.
 */
package portal.diagnostics.ethernet;

import java.util.List;

import portal.publishers.ValueHolder;
import portal.ui.widgets.PublisherBinder;

import unnamed.FilterTable;
import unnamed.ListPublishers;
import unnamed.TableFilters;

public final class TableSelectionBinder {
    private final PublisherBinder selectionHandler =
        new PublisherBinder();
    final FilterTable table;

    public TableSelectionBinder(FilterTable table) {
        this.table = table;
    }

    /**
     * Each call adds a new binding and filter attachment on the same shared binder.
     */
    public final void bindValues(List values) {
        final ValueHolder valuePublisher = ListPublishers.of(values);

        selectionHandler.bind(valuePublisher, table,
                                    new FilterRefreshListener(this, valuePublisher));

        TableFilters.attach(table, valuePublisher);
    }
}
