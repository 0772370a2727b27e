package portal.publishers;

import java.util.List;

/**
 * Computes the rows of a table from its fields, and writes edited rows back.
 */
public interface RowProvider {
    Dependency[] getFields();

    List computeAllocations();

    List allocate(List rows);
}
