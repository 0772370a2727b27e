/*
 * Whenever the action fires, passes the service given at construction to
 * MonitoredService.reportFailure; the event itself is not looked at.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RetryAction implements ActionListener {
    private final MonitoredService service;

    RetryAction(MonitoredService service) {
        this.service = service;
    }

    public final void actionPerformed(ActionEvent e) {
        MonitoredService.reportFailure(service);
    }
}
