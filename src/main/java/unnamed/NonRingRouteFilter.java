package unnamed;

/**
 * Filter implementation which accepts no target.
 */
final class NonRingRouteFilter extends RouteTargetFilter
{

    public final boolean accept(wmt.common.framework.NetworkNode targetNode, TopologyPublisher nd, SelectionPublisher selection)
    {
        // Rejects every target, whatever the node, topology or selection.
        return false;
    }

}
