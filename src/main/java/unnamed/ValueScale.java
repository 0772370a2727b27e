package unnamed;

/**
 * The scale of a value editor.
 */
public interface ValueScale {
}
