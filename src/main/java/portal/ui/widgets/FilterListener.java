package portal.ui.widgets;

import portal.diagnostics.ethernet.FilterType;

/**
 * Told when the user changes a table's filter.
 */
public interface FilterListener {
    void filterChanged(FilterType type, Object values[], boolean on);

    int getTotalCount();

    boolean isFiltering();
}
