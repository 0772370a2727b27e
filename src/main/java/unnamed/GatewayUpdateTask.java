/*
 * Change handler that, once the route source's state is valid, points the route view at the
 * source's publisher. It makes the view non-editable when the current session is connected and
 * read-only; in every other case editability is left as it was.
 */
package unnamed;

final class GatewayUpdateTask implements ChangeHandler
{

    GatewayUpdateTask(RouteMonitorView view)
    {
        owner = view;
    }

    @Override
    public final void run()
    {
        if (portal.publishers.States.isValid(owner.routeSource.getState()))
        {
            portal.publishers.ValuePublisher publisher = owner.routeSource.getPublisher();
            owner.routeView.setSource(publisher);
            if (wmt.common.app.Session.current().isConnected())
            {
                if (wmt.common.app.Session.current().isReadOnly())
                {
                    owner.routeView.setEditable(Boolean.FALSE.booleanValue());
                }
            }
        }
    }

    private RouteMonitorView owner;
}
