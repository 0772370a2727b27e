package portal.publishers;

/**
 * What an action follows.
 */
public interface Observable {
}
