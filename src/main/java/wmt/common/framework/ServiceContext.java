/*
 * A service manager that remembers only the most recently started service; each start replaces the
 * previous one.
 */
package wmt.common.framework;

public class ServiceContext implements ServiceManager {
    private ManagedService service;

    public void serviceStarted(ManagedService service) {
        this.service = service;
    }

    public final ManagedService getService() {
        return service;
    }
}
