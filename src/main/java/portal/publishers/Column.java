package portal.publishers;

/**
 * A column of a typed table whose cells can be written.
 */
public interface Column extends Scalar, ColumnKey {

    void set(int row, Object value);
}
