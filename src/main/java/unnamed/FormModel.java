package unnamed;

/** The model of a form: the group of its fields. */
public interface FormModel {
}
