package unnamed;

import portal.publishers.DataRow;

/** Tells whether two rows are the same row of a table. */
public interface RowMatcher {
    boolean sameIndexValue(DataRow row1, DataRow row2);
}
