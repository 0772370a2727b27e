package portal.publishers;

import java.util.Arrays;
import java.util.List;

/**
 * The rows of a table worked out from other sources: the keys of its fields, the sources that it
 * follows, the rows as read from them, and the writing back of edited rows. A null row limit
 * leaves the number of rows open. A TableProxy shows it as a table.
 */
public interface RowModel extends TableMapping {

    Object[] getKeys();

    Object[] getSources();

    List readRows();

    List writeRows(List rows);

    Integer getRowLimit();

    default Dependency[] getDependencies() {
        return Arrays.asList(getSources()).toArray(new Dependency[0]);
    }

    default List store(List rows, Object table) {
        return writeRows(rows);
    }

    default List load(Object table) {
        return readRows();
    }
}
