package portal.publishers;

/**
 * A row field key of its own; a named key equals another of its name.
 */
public class BasicRowKey extends SimpleKey implements RowKey {
    public BasicRowKey(boolean editable) {
        super(editable);
    }

    public BasicRowKey(String name, boolean editable) {
        super(name, editable);
    }
}
