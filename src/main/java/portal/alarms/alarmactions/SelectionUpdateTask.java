package portal.alarms.alarmactions;

import portal.publishers.Task;

import unnamed.Pair;

/**
 * The update of the alarm tree that a new selection of the action table asks for; the tree view
 * shows the tree anew when it performs it.
 */
final class SelectionUpdateTask implements Task {
    private final SelectionRefresher refresher;

    SelectionUpdateTask(SelectionRefresher refresher) {
        this.refresher = refresher;
    }

    /** Keeps the selection state that the refresher saw, so that it asks again only when that changes. */
    public final void run() {
        refresher.panel.selectedState = (Pair) refresher.stateSource.getValue();
    }
}
