/*
 * Gives diagnostics views access to the device through one connection. It keeps every subscription
 * made through it, and loaded is TRUE only while all of them are available, otherwise null. That
 * state is checked again on each subscription change and on each new subscription. send wraps the
 * value at the request's index in a RequestPublisher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.RequestPublisher;
import portal.publishers.Subscription;
import portal.publishers.ValueHolder;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/** What a diagnostics view of a component reaches the device through. */
public final class PortalContext {
    final Connection connection;
    final ValueHolder loaded = new ValueHolder();
    private final List subscriptions = new ArrayList();

    public PortalContext(Connection connection) {
        this.connection = connection;
    }

    public final Subscription subscribe(ObjectDefinition columns[]) {
        Subscription subscription = connection.subscribe(columns);
        subscriptions.add(subscription);
        subscription.addListener(this::checkLoaded);
        // Checked at once, because a new subscription may not be available yet and must turn
        // loaded back to null, or may already be available.
        checkLoaded();
        return subscription;
    }

    private void checkLoaded() {
        boolean all = true;
        for(int i = 0; i < subscriptions.size(); i++)
            all &= ((Subscription) subscriptions.get(i)).isAvailable();
        // Not loaded is signalled by null, not Boolean.FALSE.
        loaded.setValue(all ? Boolean.TRUE : null);
    }

    public final PortalContext getRequestService() {
        return this;
    }

    public final Object send(Request request) {
        return new RequestPublisher(connection.forKey(new Key(request.index)).value(request.query));
    }

    /**
     * Each call builds a new DeviceContext on the same connection.
     */
    public final DeviceContext deviceContext() {
        return new DeviceContext(null, new DeviceRef(connection));
    }
}
