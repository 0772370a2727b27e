package portal.publishers;

/**
 * A column key of its own, not a device definition.
 */
public class BasicColumnKey extends SimpleKey {
    public BasicColumnKey(boolean editable) {
        super(editable);
    }
}
