package unnamed;

/**
 * Tells which nodes may be targets of a route, given the topology and the selection.
 */
abstract class RouteTargetFilter {
}
