/*
 * Receives a circuit together with what was selected in it, so that they can be shown.
 */
package unnamed;

public interface CircuitDisplayer {
    void display(CircuitSelection selection);
}
