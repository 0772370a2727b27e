/*
 * A test on a row, read through its RowContext field lookup.
 */
package portal.publishers;

public interface RowFilter {

    boolean applies(RowContext row);
}
