package unnamed;

/**
 * A field of a row editor that takes a whole number from min to max.
 */
public class IntegerField extends NumberColumn {

    public IntegerField(String label, Object key, int min, int max) {
        super(label, key, min, max);
    }
}
