package unnamed;

/**
 * The field of a row editor that names the row.
 */
public class KeyField extends KeyColumn {

    public KeyField(Object key) {
        super(key);
    }
}
