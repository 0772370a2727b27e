package portal.publishers;

/**
 * A descriptor of its own, with a text.
 */
public class SimpleDescriptor implements Descriptor {
    private final String text;

    public SimpleDescriptor(boolean editable) {
        this("", editable);
    }

    public SimpleDescriptor(String text, boolean editable) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }
}
