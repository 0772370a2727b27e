package portal.alarms.alarmactions;

import portal.publishers.Publisher;

import unnamed.Priority;
import unnamed.RefreshListener;

/**
 * Pushes a tree update when the selection summary changes.
 */
final class SelectionRefresher implements RefreshListener
{
    Publisher stateSource;
    AlarmActionsPanel panel;
    
    SelectionRefresher(final AlarmActionsPanel p, final Publisher state) {
        this.panel = p;
        this.stateSource = state;
    }
    
    /**
     * The stored selectedState starts as a pair of nulls, the same shape produced for a non-single
     * selection.
     */
    public final void refreshSelection() {
        // only update the tree when the selected row state differs from the stored one
        if (!this.panel.selectedState.equals(this.stateSource.getValue())) {
            this.panel.treeView.perform(new SelectionUpdateTask(this));
        }
    }
    
    public final int getPriority() {
        return Priority.STANDARD;
    }
}
