package portal.publishers;

/**
 * Runs again whenever one of its triggers changes.
 */
public interface DependentAction extends Runnable {
}
