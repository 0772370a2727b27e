/*
 * Forwards only contentsChanged events, with its holder, to ComboModelHolder.passSelection.
 * Interval additions and removals are ignored, so only content changes reach the holder.
 */
package wmt.common.components;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

final class ComboListener implements ListDataListener {
    private final ComboModelHolder holder;

    ComboListener(ComboModelHolder holder) {
        this.holder = holder;
    }

    public final void intervalAdded(ListDataEvent event) {
    }

    public final void intervalRemoved(ListDataEvent event) {
    }

    public final void contentsChanged(ListDataEvent event) {
        ComboModelHolder.passSelection(holder, event);
    }
}
