package portal.publishers;

/** A table of results, read cell by cell. */
public interface ResultTable extends RowTable {
}
