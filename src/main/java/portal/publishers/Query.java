package portal.publishers;

/**
 * The rows that a query of a table gives, following the table; a write goes back to it.
 */
public class Query extends DerivedTable {

    public Query(Object table) {
        super(table);
    }
}
