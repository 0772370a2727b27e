package portal.publishers;

/** Works out the value of a cell from its row; accept tells whether it takes a value written. */
public interface CellEvaluator {

    boolean accept(Row row, Object value);

    Object evaluate(Row row);
}
