package unnamed;

/**
 * A field of a form that links to the fields of another form.
 */
final class LinkedFieldDescriptor implements FieldDescriptor {
    final FormFields linked;

    LinkedFieldDescriptor(FormFields linked) {
        this.linked = linked;
    }
}
