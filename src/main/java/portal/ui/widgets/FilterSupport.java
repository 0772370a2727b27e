package portal.ui.widgets;

import portal.diagnostics.ethernet.FilterType;

/**
 * A filtered table as its controls see it: the filter, a refresh of the rows, and the counts.
 */
public interface FilterSupport {
    void resetFilter();

    void refreshCompleted(boolean onlyNeedsRefresh);

    void applyFilter(FilterType type, Object values[], boolean on);

    int getShownCount();

    int getTotalCount();

    boolean isFiltering();
}
