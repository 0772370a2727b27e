package portal.publishers;

/**
 * Runs again whenever one of its inputs changes.
 */
public interface Action extends Runnable {
}
