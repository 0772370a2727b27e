/*
 * Derivation that folds the routing-enabled attribute of every eligible node into one three-state
 * result. evaluate waits until both the selection cache and the filter are ready. It then gets the
 * eligible nodes of the network from ConnectionMonitorTask and looks up each node's publisher
 * through the evaluation context.
 */
package unnamed;

import java.util.List;

final class FilteredSetOperation implements portal.publishers.Derivation
{

    FilteredSetOperation(RouteMonitorView view, StatusCache selection, ConnectionFilter topology, ConnectionContext connContext)
    {
        abstractValue = selection;
        bindings = topology;
        context = connContext;
    }

    /**
     * Yields false as soon as an eligible node has routing disabled, true when all
     * eligible nodes are known and enabled, and null otherwise.
     */
    @Override
    public final Object evaluate(portal.publishers.EvaluationContext e)
    {
        if (e.areReady((new portal.publishers.Source[] { abstractValue, bindings })))
        {
            boolean flag = true;
            for (wmt.common.framework.NetworkNode nodeA : (List<wmt.common.framework.NetworkNode>) unnamed.ConnectionMonitorTask.findEligible(context.getNetwork(), abstractValue, bindings))
            {
                portal.publishers.ValuePublisher publisher = (portal.publishers.ValuePublisher)e.lookup(nodeA, context.getNodeModel(nodeA).getPublisher(syviza.definition.Attributes.routingEnabled));
                // flag stays true only while every publisher found so far exists; a missing one
                // does not end the loop, so a later disabled node can still return false.
                flag = flag && publisher != null;
                if (publisher != null && !((Boolean)publisher.getValue()).booleanValue())
                {
                    return BooleanValues.valueOf(false);
                }
            }
            // With no eligible nodes the loop never runs, and the result is true.
            if (flag)
            {
                return BooleanValues.valueOf(true);
            }
        }
        // Reached when the sources are not ready, or when some publisher was missing and no node
        // was disabled.
        return null;
    }

    private StatusCache abstractValue;
    private ConnectionFilter bindings;
    private ConnectionContext context;
}
