package unnamed;

/**
 * A column that gives its own renderer and editor.
 */
public abstract class ColumnDefinition extends CustomColumn {

    protected ColumnDefinition(String title, Object key, boolean editable) {
        super(title, key, editable);
    }
}
