/*
 * Clears the connection of each given row by writing a not-connected CircuitPort into the owner's
 * editor table.
 */
package portal.config.circuits;

final class NoneConnectableSetter implements Runnable
{
    NoneConnectableSetter(DeleteSelectedListener parent, int[] rows) {
        this.owner = parent;
        this.rows = rows;
    }
    public final void run() {
        for (int row : this.rows)
            this.owner.editor.tableRows.setValueAt(row, CircuitAllocator.CONNECTION_KEY,
                    CircuitPort.makeNone(false));
    }

    private DeleteSelectedListener owner;
    private int[] rows;
}
