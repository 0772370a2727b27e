package wmt.common.app;

/**
 * Ends the search: after the search time it tells the listeners that the finder has finished.
 */
final class MaintenanceTask implements Runnable {
    private final ServerFinder finder;

    MaintenanceTask(ServerFinder finder) {
        this.finder = finder;
    }

    public final void run() {
        try {
            Thread.sleep(3000);
        } catch(InterruptedException e) {
            return;
        }
        finder.notifyListeners();
    }
}
