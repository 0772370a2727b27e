package unnamed;

/**
 * A field of a row editor shown as a check box.
 */
public class CheckBoxField extends CheckBoxColumn {

    public CheckBoxField(String label, Object key, boolean editable) {
        super(label, key, editable, null);
    }
}
