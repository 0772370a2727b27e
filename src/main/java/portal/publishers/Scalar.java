package portal.publishers;

/**
 * A read-only column of a typed table.
 */
public interface Scalar {

    Object valueAt(int row);
}
