/*
 * Wraps another publisher and passes its type, readiness, closed state and listener changes
 * through to it, while reporting its value as a snapshot. getValue returns the delegate's snapshot
 * when the delegate is a SnapshotPublisher, and otherwise falls back to its plain value. Each
 * listener add or remove reaches the delegate first, and only after that is the listener host
 * told, so the host is notified once the delegate has already changed.
 */
package unnamed;

/**
 * Publisher that reads a snapshot publisher's current value, never accepts a
 * value, and tells the listener host whenever a listener is added or removed.
 */
public final class CachedValueWrapper implements portal.publishers.ValuePublisher
{

    public CachedValueWrapper(portal.publishers.ValuePublisher publisher, ListenerHost host)
    {
        listenerHost = host;
        // The assert runs only when assertions are enabled; without it, a delegate that is not a
        // snapshot publisher is still handled by the fallback in getValue.
        assert publisher instanceof portal.publishers.SnapshotPublisher;
        delegate = publisher;
    }

    @Override
    public final Object getValue()
    {
        if (delegate instanceof portal.publishers.SnapshotPublisher)
        {
            return ((portal.publishers.SnapshotPublisher)delegate).getSnapshot();
        } else
        {
            return delegate.getValue();
        }
    }

    @Override
    public final boolean isEqualTo(Object obj)
    {
        // Always false, so no comparison ever reports this wrapper equal to another value.
        return false;
    }

    @Override
    public final portal.publishers.ValueType getType()
    {
        return delegate.getType();
    }

    @Override
    public final boolean isReady()
    {
        return delegate.isReady();
    }

    @Override
    public final boolean isEmpty()
    {
        return false;
    }

    @Override
    public final void addListener(ChangeHandler handler)
    {
        delegate.addListener(handler);
        listenerHost.listenersChanged();
    }

    @Override
    public final boolean isClosed()
    {
        return delegate.isClosed();
    }

    @Override
    public final void removeListener(ChangeHandler handler)
    {
        delegate.removeListener(handler);
        listenerHost.listenersChanged();
    }

    final portal.publishers.ValuePublisher getDelegate()
    {
        return delegate;
    }

    private final portal.publishers.ValuePublisher delegate;
    private final ListenerHost listenerHost;
}
