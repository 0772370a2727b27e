package portal.publishers;

/**
 * What a dependent action follows.
 */
public interface Trigger {
}
