package unnamed;

/**
 * What controls the view of a managed component.
 */
public interface ViewController {
}
