package portal.publishers;

/**
 * A device table. Typed tables give its columns through their accessors; every table also answers
 * cells by row and field.
 */
public interface Table extends Operand {

    int getRowCount();

    Object get(int row, Object field);

    void set(int row, Object field, Object value);

    default int rowCount() {
        return getRowCount();
    }

    default int getCount() {
        return getRowCount();
    }
}
