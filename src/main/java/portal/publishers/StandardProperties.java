package portal.publishers;

/**
 * Fields that rows of many kinds hold.
 */
public final class StandardProperties {
    /** The position of a row among its table's rows. */
    public static final ColumnKey INDEX = new SimpleColumnKey("index", false);

    private StandardProperties() {}
}
