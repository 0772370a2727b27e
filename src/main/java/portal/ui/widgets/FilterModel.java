package portal.ui.widgets;

import portal.diagnostics.ethernet.FilterType;

/**
 * Filter support that also listens to the filter controls: a change of the filter applies it, and
 * clearing it resets it.
 */
public interface FilterModel extends FilterListener, FilterSupport {

    default void filterChanged(FilterType type, Object values[], boolean on) {
        applyFilter(type, values, on);
    }
}
