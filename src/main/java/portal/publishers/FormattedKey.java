package portal.publishers;

/**
 * A cell that shows a field of its row, or the row's key for RowTable.ROW_KEY, formatted.
 */
public final class FormattedKey implements CellRule {
    private final Object field;
    private final Formatter formatter;

    public FormattedKey(Object field, Formatter formatter) {
        this.field = field;
        this.formatter = formatter;
    }

    public final Object valueFor(Row row) {
        return formatter.format(field == RowTable.ROW_KEY ? row.key() : row.get(field));
    }

    /** The formatted cell is shown only; no value is written back. */
    public final boolean matches(Row row, Object value) {
        return false;
    }
}
