package portal.publishers;

/**
 * The rows of the first table, each joined with the row of the second that has its key.
 */
public final class JoinedTable extends DerivedTable {

    public JoinedTable(TablePublisher first, TablePublisher second) {
        super(new Object[] { first, second }, null, true);
    }
}
