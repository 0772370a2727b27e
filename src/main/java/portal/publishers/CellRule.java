package portal.publishers;

/**
 * A cell worked out from its row: valueFor reads it, matches writes a new value into the row.
 */
public interface CellRule {

    boolean matches(Row row, Object value);

    Object valueFor(Row row);
}
