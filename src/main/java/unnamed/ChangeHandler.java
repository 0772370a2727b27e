package unnamed;

/**
 * Runs when a publisher's value changes.
 */
public interface ChangeHandler {

    void run();
}
