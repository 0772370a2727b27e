package unnamed;

/** The values of one row, by column. */
public interface RowGroup {
    Object get(Object column);
}
