package portal.publishers;

/**
 * One row, built or selected from a table.
 */
public class RowPublisher extends Row {

    /** The table's row at the index. */
    public RowPublisher(TablePublisher table, int row) {
        super(table.getRows().size() > row ? table.getRow(row).getFields() : new java.util.HashMap(), table.getRows().size() > row ? table.getRow(row).key() : null);
    }

    public RowPublisher(RowBuilder builder) {
        super(builder);
    }

    /** The first row of the table whose field holds the value; null when none does. */
    public static Row forKey(Object table, Object field, Object value) {
        for(int i = 0; i < DerivedTable.count(table); i++) {
            if(value.equals(((RowTable) table).get(i, field)))
                return ((RowTable) table).getRow(i);
        }
        return null;
    }
}
