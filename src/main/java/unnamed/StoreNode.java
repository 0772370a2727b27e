package unnamed;

/**
 * A node of a store, where one value is put.
 */
public interface StoreNode {

    void put(Object value);
}
