package portal.publishers;

import java.util.List;

/**
 * A source of rows:
 */
public interface RowReader {

    Publisher[] getSources();

    List readRows();

    List writeRows(List rows);
}
