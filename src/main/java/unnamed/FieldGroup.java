package unnamed;

/** The group of a form's fields: its model. */
public interface FieldGroup extends FormModel {
}
