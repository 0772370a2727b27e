/*
 * A test on a row's fields, used to pick table rows.
 */
package portal.publishers;

public interface RowCondition {

    boolean applies(RowData row);
}
