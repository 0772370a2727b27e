/*
 * Describes a three-column row and turns a group of column values into a PortEntry. createRow
 * reads the configuration cell and the status value by their column specs, while getColumns also
 * offers the detail column, which is not read back.
 */
package portal.diagnostics.ethernet;

import unnamed.ColumnKeys;
import unnamed.ColumnSpec;
import unnamed.ConfigCell;
import unnamed.PortEntry;
import unnamed.RowFactory;
import unnamed.RowGroup;
import unnamed.RowView;
import unnamed.ValueKind;

import wmt.common.framework.Status;

/**
 * Defines the columns of a row and builds the row view from their values.
 */
final class ColumnDefinition implements RowFactory {
    private final ColumnSpec columnOne = new ColumnSpec(ColumnKeys.CONFIG, ValueKind.CONFIG);
    private final ColumnSpec columnTwo = new ColumnSpec(ColumnKeys.STATUS, ValueKind.STATUS);
    private final ColumnSpec columnThree =
        new ColumnSpec(ColumnKeys.DETAIL, ValueKind.DETAIL);

    public final ColumnSpec[] getColumns() {
        // A new array is built on each call, so callers can change it without touching the fields.
        return new ColumnSpec[]{columnOne, columnTwo, columnThree};
    }

    public final RowView createRow(RowGroup group) {
        ConfigCell c = (ConfigCell) group.get(columnOne);
        Status s = (Status) group.get(columnTwo);
        return new PortEntry(c.getConfig(), s);
    }
}
