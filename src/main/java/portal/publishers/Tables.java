package portal.publishers;

public final class Tables {

    private Tables() {}

    public static TablePublisher convert(TablePublisher table, RowFilter filter) {
        return new DerivedTable(table).where(filter);
    }
}
