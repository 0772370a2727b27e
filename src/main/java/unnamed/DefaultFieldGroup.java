package unnamed;

/**
 * The group of a form's fields with nothing of its own.
 */
final class DefaultFieldGroup implements FieldGroup {
}
