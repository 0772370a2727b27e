package portal.publishers;

/** Picks a row of a table: the first. */
public class RowSelector {

    public int select(Table table) {
        return table.getRowCount() > 0 ? 0 : -1;
    }
}
