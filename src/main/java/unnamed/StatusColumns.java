package unnamed;

/** Columns that show the result of a check of each row. */
public final class StatusColumns {
    private StatusColumns() {}

    public static Column create(String title, Object key) {
        return new TextColumn(title, key, false);
    }
}
