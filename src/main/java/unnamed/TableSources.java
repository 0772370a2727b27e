package unnamed;

import java.util.List;

import portal.publishers.Column;
import portal.publishers.DerivedPublisher;
import portal.publishers.ListTable;
import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Scalar;
import portal.publishers.Table;
import portal.publishers.Value;

/**
 * Tables held in the program, and values of their cells.
 */
public final class TableSources {

    private TableSources() {}

    /**
     * A table of the rows, which hold the columns of the schema.
     */
    public static ListTable create(List rows, Object schema) {
        return new ListTable(rows);
    }

    /**
     * The value of a column's cell: it follows the table, and a value set on it is written to the
     * cell.
     */
    public static Value cell(final Table table, final Object column, final int row) {
        return new DerivedPublisher(new Operation() {
            public Operand[] getOperands() {
                return new Operand[] { table };
            }

            public Object operate() {
                return ((Scalar) column).valueAt(row);
            }

            public void inverse(Object value) {
                ((Column) column).set(row, value);
            }
        }, table);
    }
}
