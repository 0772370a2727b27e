package portal.publishers;

/** A table of entities that publishes its rows. */
public interface EntityTable extends Source, RowTable {

    Object getValueAt(int row, Object field);
}
