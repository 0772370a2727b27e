package portal.publishers;

/**
 * A task that writes to its targets in one go.
 */
public interface BatchTask extends Runnable {
}
