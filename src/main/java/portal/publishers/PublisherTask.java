package portal.publishers;

/**
 * A task that runs once its sources are ready.
 */
public interface PublisherTask extends Runnable {
}
