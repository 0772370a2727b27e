package unnamed;

/**
 * The key column of a typed table, such as its port column.
 */
public class KeyColumnView extends KeyColumn {

    public KeyColumnView(Object key) {
        super(key);
    }
}
