package unnamed;

/**
 * A cell that a filter looks at: the row and the column, or the row and a choice.
 */
public class CellContext extends ValuePair {

    public CellContext(Object row, Object column) {
        super(row, column);
    }
}
