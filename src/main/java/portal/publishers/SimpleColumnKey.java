package portal.publishers;

/**
 * A column key of its own, optionally named.
 */
public class SimpleColumnKey extends SimpleKey {

    public SimpleColumnKey(boolean editable) {
        super(editable);
    }

    public SimpleColumnKey(String name, boolean editable) {
        super(name, editable);
    }
}
