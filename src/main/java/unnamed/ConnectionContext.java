package unnamed;

/**
 * A session on the device as a view sees it. One made from another context is derived from it,
 * and that context is its base.
 */
public class ConnectionContext extends Connection {
    private final ConnectionContext base;

    public ConnectionContext(Connection connection) {
        super(connection.device, connection.key);
        base = connection instanceof ConnectionContext ? (ConnectionContext) connection : null;
    }

    /** The context of a model's device, scoped to the context id. */
    public ConnectionContext(Connection model, wmt.common.framework.Key contextId) {
        super(model.device, contextId);
        base = null;
    }

    public final boolean isDerived() {
        return base != null;
    }

    public final ConnectionContext getBase() {
        return base;
    }

    /** The module that this context is on. */
    public final wmt.common.framework.ContextId getModuleId() {
        return getModule().getContextId();
    }

    /** The context of the device itself. */
    public final ConnectionContext getRoot() {
        return new ConnectionContext(shared());
    }

    /** The publisher that the device's contexts share under the key. */
    public final Object share(portal.publishers.Publisher publisher, CacheKey key) {
        return shared().cache(publisher, key);
    }

    /** The network node that this context is on. */
    public final SelectionPublisher getSelection() {
        SelectionPublisher selection = new SelectionPublisher();
        selection.setValue(TopologyPublisher.nodeOf(this, key.getIndex()));
        return selection;
    }
}
