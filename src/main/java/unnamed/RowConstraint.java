package unnamed;

/**
 * A rule on the values that the rows of a table may take.
 */
public interface RowConstraint {

    boolean applies(Object value);
}
