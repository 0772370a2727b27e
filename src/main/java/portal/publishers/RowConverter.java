package portal.publishers;

import java.util.List;

/**
 * Turns the rows of its inputs into the rows of a table; partial gives the table's columns.
 */
public interface RowConverter {
    DataSource[] getInputs();

    Integer getIndex();

    List merge(List previous, Object child);

    List toRows(Object partial);
}
