/*
 * Told by ManagedService.start before the service prepares itself.
 */
package wmt.common.framework;

public interface ServiceManager {
    void serviceStarted(ManagedService service);
}
