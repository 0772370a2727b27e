/*
 * Finds the first table row whose StandardColumns.ID field equals the id, as a RecordPublisher.
 */
package portal.publishers;

public final class RowLookup {

    private RowLookup() {}

    public static RecordPublisher find(Object id, TablePublisher table) {
        for(int row = 0; row < table.getRowCount(); row++) {
            // The id must not be null; a row whose ID is null never matches.
            if(id.equals(table.get(row, StandardColumns.ID)))
                return new RecordPublisher(table, row);
        }
        // No row matched.
        return null;
    }
}
