package unnamed;

/**
 * The column that shows what names each row, such as its port; it is not edited.
 */
public class KeyColumn extends Column {

    public KeyColumn(Object key) {
        super("", key);
    }

    protected boolean isEditable() {
        return false;
    }
}
