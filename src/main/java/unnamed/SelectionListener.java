/*
 * Event listener told, through a CellSelection, when a cell selection changes.
 */
package unnamed;

import java.util.EventListener;

public interface SelectionListener extends EventListener {
    void onChange(CellSelection selectionEvent);
}
