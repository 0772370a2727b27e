package portal.publishers;

/** Works out the value of a cell from its row. */
public interface CellEvaluator {

    Object evaluate(Row row);
}
