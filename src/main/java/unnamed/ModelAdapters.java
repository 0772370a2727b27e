package unnamed;

import portal.publishers.Table;

/**
 * Gives a table widget its model.
 */
public final class ModelAdapters {

    private ModelAdapters() {}

    /**
     * A table is shown as the table it is.
     */
    public static Table wrap(Object table) {
        return (Table) table;
    }
}
