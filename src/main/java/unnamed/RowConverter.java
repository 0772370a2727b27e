package unnamed;

import portal.publishers.RowContext;
import portal.publishers.RowFilter;

/**
 * Keeps the rows of the interfaces, which have a name.
 */
final class RowConverter implements RowFilter {

    RowConverter(RoutingTabsPanel panel) {
    }

    public final boolean applies(RowContext row) {
        return row.get(InterfaceProperties.nameKey) != null;
    }
}
