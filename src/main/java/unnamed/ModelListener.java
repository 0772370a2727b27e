/*
 * A change handler built either for a service or for a link budget panel; run updates the
 * service's state when there is one and otherwise repaints the panel's chart.
 */
package unnamed;

final class ModelListener implements ChangeHandler {
    private final MonitoredService service;
    private final LinkBudgetPanel panel;

    ModelListener(MonitoredService service) {
        this.service = service;
        this.panel = null;
    }

    ModelListener(LinkBudgetPanel panel, ChartModel model) {
        this.service = null;
        this.panel = panel;
    }

    public final void run() {
        if(service != null)
            service.updateState();
        else
            panel.chart.repaint();
    }
}
