package portal.publishers;

import java.util.List;

/**
 * Turns the rows of its inputs into the rows of a table; partial gives the table's columns.
 */
public interface RowConverter {
    DataSource[] getInputs();

    List toRows(Object partial);
}
