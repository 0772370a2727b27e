package portal.alarms.alarmactions;

import portal.publishers.Task;

/**
 * The update of the alarm tree that a new selection of the action table asks for; the tree view
 * shows the tree anew when it performs it.
 */
final class SelectionUpdateTask implements Task {
    private final SelectionRefresher refresher;

    SelectionUpdateTask(SelectionRefresher refresher) {
        this.refresher = refresher;
    }

    public final void run() {
    }
}
