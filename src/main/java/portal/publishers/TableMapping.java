package portal.publishers;

import java.util.List;

/**
 * Loads the rows of a typed table from what it depends on, and stores edited rows back.
 */
public interface TableMapping {

    Dependency[] getDependencies();

    List store(List rows, Object table);

    List load(Object table);
}
