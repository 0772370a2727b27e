package portal.publishers;

/**
 * A column worked out from the other fields of its row; a write goes back into them.
 */
public interface ColumnConverter {

    boolean applyValue(Row row, Object value);

    Object readValue(Row row);
}
