package unnamed;

/**
 * Told that something it follows has changed. Listeners define update or updated.
 */
public interface UpdateListener extends Updatable {
    default void update() {
        updated();
    }

    default void updated() {
    }
}
