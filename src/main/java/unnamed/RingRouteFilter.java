package unnamed;

/**
 * Filter implementation which accepts every target.
 */
final class RingRouteFilter extends RouteTargetFilter
{

    public final boolean accept(wmt.common.framework.NetworkNode targetNode, TopologyPublisher nd, SelectionPublisher selection)
    {
        // Accepts every target, whatever the node, topology or selection.
        return true;
    }

}
