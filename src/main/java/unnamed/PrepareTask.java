/*
 * When run, hooks the service's shared listener onto every monitored publisher in its models, then
 * has the service update its state with those listeners already in place.
 */
package unnamed;

import java.util.Iterator;

import portal.publishers.MonitoredPublisher;

final class PrepareTask implements Runnable {
    private final MonitoredService service;

    PrepareTask(MonitoredService service) {
        this.service = service;
    }

    public final void run() {
        for(Iterator i = service.models.iterator(); i.hasNext();)
            ((MonitoredPublisher) i.next()).addListener(service.listener);
        service.updateState();
    }
}
