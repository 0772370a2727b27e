package unnamed;

/**
 * Asks for a column's cells to be chosen in a combo box.
 */
public class ComboEditorFactory {
}
