/*
 * A table that also gives its row count as a size.
 */
package portal.publishers;

public interface TableColumns extends Table, CountedValue {

    default int size() {
        return getRowCount();
    }
}
