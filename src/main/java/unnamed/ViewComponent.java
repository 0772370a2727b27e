package unnamed;

/**
 * A view that a view factory builds.
 */
public interface ViewComponent {
}
