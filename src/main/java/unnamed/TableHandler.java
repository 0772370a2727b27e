package unnamed;

/**
 * A preset that sets a table's rows.
 */
public interface TableHandler {

    void apply(Object table);
}
