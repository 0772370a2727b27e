package portal.publishers;

/**
 * A text that the user edits, such as the content of a search field.
 */
public class EditablePublisher extends ValueHolder {

    public EditablePublisher(Object text) {
        setValue(text);
    }

    public final void setText(String text) {
        setValue(text);
    }
}
