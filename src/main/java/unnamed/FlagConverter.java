/*
 * Presents a row's enabled flag inverted, as a column value.
 */
package unnamed;

import portal.publishers.ColumnConverter;
import portal.publishers.Row;

/**
 * Whether the interface's routing is disabled;
 */
final class FlagConverter implements ColumnConverter {

    public final Object readValue(Row row) {
        // Anything but Boolean.TRUE reads as true, null included.
        return Boolean.valueOf(!Boolean.TRUE.equals(row.get(RouteProperties.enabledFlag)));
    }

    public final boolean applyValue(Row row, Object value) {
        // Writes the inverse the same way: only TRUE stores false, and the write is always
        // reported as applied.
        row.set(RouteProperties.enabledFlag, Boolean.valueOf(!Boolean.TRUE.equals(value)));
        return true;
    }
}
