package portal.publishers;

/**
 * The rows of a table as an editor shows them; writes reach the table.
 */
public class TableContents extends DerivedTable {

    public TableContents(Object table) {
        super(table);
    }
}
