package unnamed;

/**
 * Handles an object handed to it.
 */
public interface ObjectHandler {

    void accept(Object anObject);
}
