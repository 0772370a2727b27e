/*
 * Whenever it is notified of a change, it asks the monitored service to recompute its state.
 */
package unnamed;

final class ReadyListener implements ChangeHandler {
    private final MonitoredService service;

    ReadyListener(MonitoredService service) {
        this.service = service;
    }

    public final void run() {
        service.updateState();
    }
}
