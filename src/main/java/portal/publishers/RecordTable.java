package portal.publishers;

/**
 * A table of records whose fields are read by row and key.
 */
public interface RecordTable extends Table {

    Object getValueAt(int row, Object field);
}
