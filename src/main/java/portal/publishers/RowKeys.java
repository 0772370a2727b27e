package portal.publishers;

public final class RowKeys {

    /** The field that holds the key of a row's circuit. */
    public static final ColumnKey ID = new SimpleKey("id", false);

    private RowKeys() {}
}
