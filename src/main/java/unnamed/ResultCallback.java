package unnamed;

/**
 * Receives the result of a background task.
 */
public interface ResultCallback {
}
