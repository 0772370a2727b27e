package unnamed;

import wmt.common.framework.NetworkNode;

/**
 * Tells which nodes may be targets of a route, given the topology and the selection.
 */
abstract class RouteTargetFilter {

    abstract boolean accept(NetworkNode targetNode, TopologyPublisher topology, SelectionPublisher selection);
}
