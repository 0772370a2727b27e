package portal.publishers;

import java.util.List;

/**
 * A source of rows:
 */
public interface RowReader {

    ColumnKey[] getColumnKeys();

    Publisher[] getSources();

    List readRows();

    List writeRows(List rows);

    Integer getCount();
}
