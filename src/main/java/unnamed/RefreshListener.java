/*
 * A Refresher whose refresh defaults to refreshSelection, which by default does nothing.
 */
package unnamed;

public interface RefreshListener extends Refresher {

    default void refresh() {
        refreshSelection();
    }

    default void refreshSelection() {
    }
}
