package unnamed;

/**
 * A scope of a store: its nodes by path, written to the store when flushed.
 */
public interface StoreScope {

    StoreNode fetch(String path, boolean create);

    void flush();
}
