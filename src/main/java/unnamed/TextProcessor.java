package unnamed;

/**
 * Works on the texts that a managed component shows.
 */
public interface TextProcessor {
}
