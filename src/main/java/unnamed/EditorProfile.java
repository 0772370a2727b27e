package unnamed;

/**
 * The profile of a value editor.
 */
public interface EditorProfile {
}
