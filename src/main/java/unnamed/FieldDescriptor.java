package unnamed;

/** Describes one field of a form. */
public interface FieldDescriptor extends FormField {
}
