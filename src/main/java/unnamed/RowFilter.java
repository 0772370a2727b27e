/*
 * A value filter whose test is made on one cell value.
 */
package unnamed;

public interface RowFilter extends ValueFilter {

    boolean applies(Object cell);
}
