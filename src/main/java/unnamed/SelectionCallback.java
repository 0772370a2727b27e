/*
 * Callback run when a selection changes.
 */
package unnamed;

public interface SelectionCallback {

    void selectionChanged();
}
