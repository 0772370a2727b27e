package unnamed;

/**
 * Builds a view from the properties that it depends on.
 */
public interface ViewFactory {

    PropertyKey[] getDependencies();

    ViewComponent create(DependencyResolver resolver);
}
