package unnamed;

/**
 * Checks a text.
 */
public interface Validator {
}
