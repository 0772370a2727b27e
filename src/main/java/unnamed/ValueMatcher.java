package unnamed;

/**
 * Whether a value matches what a model stores.
 */
public interface ValueMatcher {
    boolean matches(DataModel model, Object value, Object stored);
}
