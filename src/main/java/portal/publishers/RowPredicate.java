package portal.publishers;

/**
 * Picks the rows that it applies to.
 */
public interface RowPredicate {
    boolean applies(RowBinder row);
}
