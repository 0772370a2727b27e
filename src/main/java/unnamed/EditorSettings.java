package unnamed;

/**
 * The settings of a value editor.
 */
public interface EditorSettings {
}
