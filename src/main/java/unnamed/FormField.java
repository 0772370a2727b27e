package unnamed;

/** One field of a form. */
public interface FormField {
}
