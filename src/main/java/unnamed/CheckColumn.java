/*
 * A Boolean column over a Table that turns any cell value into a Boolean, and is editable or not
 * as constructed.
 */
package unnamed;

import javax.swing.Icon;

import portal.publishers.Table;

/**
 * A column of flags, ticked while the field is true.
 */
final class CheckColumn extends Column {
    private final boolean editable;

    CheckColumn(String title, Object key, boolean editable) {
        super(title, key);
        this.editable = editable;
    }

    CheckColumn(String title, Object key, boolean editable, Icon icon, String iconText, Icon altIcon, String tip) {
        this(title, key, editable);
    }

    protected Object getValue(Table rows, int row) {
        // Anything other than Boolean.TRUE, null included, reads as false, so the column only ever
        // yields TRUE or FALSE.
        return Boolean.valueOf(Boolean.TRUE.equals(rows.get(row, key)));
    }

    protected boolean isEditable() {
        return editable;
    }

    protected Class getType() {
        return Boolean.class;
    }
}
