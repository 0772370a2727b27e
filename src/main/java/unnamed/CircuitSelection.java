/*
 * Pairs a circuit with a selection made in it, both kept as untyped objects and fixed at
 * construction.
 */
package unnamed;

public final class CircuitSelection {
    private final Object circuit;
    private final Object selection;

    public CircuitSelection(Object circuit, Object selection) {
        this.circuit = circuit;
        this.selection = selection;
    }

    public final Object getCircuit() {
        return circuit;
    }

    public final Object getSelection() {
        return selection;
    }
}
