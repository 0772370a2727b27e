package portal.publishers;

/**
 * Something that holds or does not.
 */
public interface Condition {
    boolean isMet();
}
