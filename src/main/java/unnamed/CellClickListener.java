package unnamed;

/**
 * Told when a cell of a table is clicked.
 */
public interface CellClickListener {
    void cellClicked(CellEvent event);
}
