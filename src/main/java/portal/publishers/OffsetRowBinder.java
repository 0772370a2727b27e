package portal.publishers;

/**
 * The fields of a row, as a row of its own.
 */
public final class OffsetRowBinder extends Row {

    public OffsetRowBinder(RowBinder row, int offset) {
        super(((Row) row).getFields(), ((Row) row).key());
    }
}
