package unnamed;

import portal.publishers.ColumnKey;

/**
 * Whether a value matches a cell of a column.
 */
public interface CellMatcher {
    boolean matches(ColumnKey column, Object value, Object cell);
}
