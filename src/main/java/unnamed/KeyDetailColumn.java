package unnamed;

/**
 * The column of the rows' key, headed by the key's name.
 */
final class KeyDetailColumn extends DetailColumn {

    KeyDetailColumn(Object key) {
        super(key.toString(), key);
    }
}
