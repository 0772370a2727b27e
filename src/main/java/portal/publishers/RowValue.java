package portal.publishers;

/**
 * A value worked out from a row: the converted field, or the converted key of the row at hand
 * for RowSource.DEFAULT_ROW.
 */
public final class RowValue {
    private final Object field;
    private final Converter converter;

    public RowValue(Object field, Converter converter) {
        this.field = field;
        this.converter = converter;
    }

    final Object valueFor(Row row) {
        try {
            return converter.convert(field == RowSource.DEFAULT_ROW ? row.key() : row.get(field));
        } catch(Exception e) {
            return null;
        }
    }
}
