/*
 * Pairs a name with a filter. toString returns the name, so anything that prints the item shows
 * that name.
 */
package unnamed;

import wmt.common.framework.Filter;

public final class ViewItem {
    private final String name;
    private final Filter filter;

    public ViewItem(String name, Filter filter) {
        this.name = name;
        this.filter = filter;
    }

    public final Filter getFilter() {
        return filter;
    }

    public final String toString() {
        return name;
    }
}
