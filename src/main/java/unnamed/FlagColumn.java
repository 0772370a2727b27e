package unnamed;

import portal.publishers.Table;

/**
 * Shows a flag of the row, not to be edited.
 */
final class FlagColumn extends Column {

    FlagColumn(String title, Object key, byte style) {
        super(title, key);
    }

    protected Object getValue(Table rows, int row) {
        return Boolean.valueOf(Boolean.TRUE.equals(rows.get(row, key)));
    }

    protected boolean isEditable() {
        return false;
    }

    protected Class getType() {
        return Boolean.class;
    }
}
