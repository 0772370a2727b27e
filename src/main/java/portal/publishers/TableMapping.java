package portal.publishers;

import java.util.List;

/**
 * Loads the rows of a typed table from what it depends on, and stores edited rows back.
 */
public interface TableMapping {

    Dependency[] getDependencies();

    Integer getRowCount();

    List store(List rows, Object table);

    List load(Object table);
}
