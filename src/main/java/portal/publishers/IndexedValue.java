package portal.publishers;

/**
 * A list of values read by their index.
 */
public class IndexedValue extends ListPublisher {

    public final Object get(int index) {
        return getList().get(index);
    }
}
