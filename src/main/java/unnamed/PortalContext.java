package unnamed;

import portal.publishers.RequestPublisher;
import portal.publishers.Subscription;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/** What a diagnostics view of a component reaches the device through. */
public final class PortalContext {
    final Connection connection;

    public PortalContext(Connection connection) {
        this.connection = connection;
    }

    public final Subscription subscribe(ObjectDefinition columns[]) {
        return connection.subscribe(columns);
    }

    public final PortalContext getRequestService() {
        return this;
    }

    public final Object send(Request request) {
        return new RequestPublisher(connection.forKey(new Key(request.index)).value(request.query));
    }

    public final DeviceContext deviceContext() {
        return new DeviceContext(null, new DeviceRef(connection));
    }
}
