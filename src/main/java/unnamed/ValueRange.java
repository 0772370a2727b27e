package unnamed;

/**
 * The range of a value editor.
 */
public interface ValueRange {
}
