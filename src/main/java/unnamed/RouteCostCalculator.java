package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;

/**
 * Derives a map from ConnectableKey to delay, scaled to millionths, for every routable or gateway node
 * listed in the delay table. Protected rings also get ring and per-side costs.
 */
public final class RouteCostCalculator implements portal.publishers.Operation
{

    /**
     * Creates the calculator from the topology, the delay table and the two cost sources.
     */
    private RouteCostCalculator(TopologyPublisher nd, portal.publishers.TablePublisher paths,
            portal.publishers.ValuePublisher capacities, portal.publishers.ValuePublisher circuits)
    {
        topology = nd;
        pathSet = paths;
        costA = capacities;
        costB = circuits;
    }

    /**
     * Walks up the parent links to the topmost node, or returns null if the node
     * is neither routable nor a gateway.
     */
    private wmt.common.framework.NetworkNode findRootNode(wmt.common.framework.NetworkNode nodeA)
    {
        wmt.common.framework.NetworkNode rootNode = nodeA;
        // Nodes that are neither routable nor gateways yield null, and operate skips them.
        if (rootNode.isRoutable() || rootNode.isGateway())
        {
            // The parent links must not form a cycle, or this loop never ends.
            for (NodeLink subtree; (subtree = topology.getParentLink(rootNode)).exists();)
            {
                rootNode = subtree.getParent();
            }
            return rootNode;
        }
        return null;
    }

    /**
     * Stores the given delay for the node and every node below it.
     */
    private void fillSubtreeCosts(Map map, wmt.common.framework.NetworkNode nodeA, long delay)
    {
        // Every node in the subtree gets the same delay, including -1 when the root is not in the
        // table. The first child is handled by recursion and the second by looping, so recursion
        // depth follows first-child chains.
        do
        {
            map.put(new portal.config.circuits.ConnectableKey(nodeA, wmt.common.framework.CircuitType.STANDARD, portal.config.circuits.PortType.DEFAULT), ResultTablePanel.boxLong(delay));
            NodeLink subtree;
            if (!(subtree = topology.getChildLink(nodeA)).exists())
            {
                break;
            }
            fillSubtreeCosts(map, subtree.getFirst(), delay);
            nodeA = subtree.getSecond();
        } while (true);
    }

    /**
     * Stores the side delay minus the ring cost, or the delay itself if it is negative.
     */
    private static void putSideCost(wmt.common.framework.NetworkNode nodeA, portal.config.circuits.PortType kind, Map map, long ringCost, long delay)
    {
        // A negative delay (-1, not found) is stored as is so the marker is not shifted by the
        // ring cost. Otherwise, for example, a delay of 5,000,000 with a ring cost of 1,200,000
        // stores 3,800,000.
        if (delay < 0L)
        {
            map.put(new portal.config.circuits.ConnectableKey(nodeA, wmt.common.framework.CircuitType.STANDARD, kind), ResultTablePanel.boxLong(delay));
        } else
        {
            map.put(new portal.config.circuits.ConnectableKey(nodeA, wmt.common.framework.CircuitType.STANDARD, kind), ResultTablePanel.boxLong(delay - ringCost));
        }
    }

    /**
     * Returns the node's delay from the table multiplied by one million, or -1 if
     * the node is not in the table.
     */
    private static long getPathDelay(wmt.common.framework.NetworkNode nodeA, portal.publishers.TablePublisher table)
    {
        for (int i = 0; i < table.getRowCount(); i++)
        {
            // Nodes are matched by identity, not equals.
            if (table.getCell(i, RouteDelays.nodeColumn) == nodeA)
            {
                // The delay is scaled to millionths and longValue drops any fraction. For example,
                // 0.0025 becomes 2500.
                return ((NumericValue)table.getCell(i, RouteDelays.delayColumn)).bigDecimalValue().multiply(Decimals.valueOf(1000000)).longValue();
            }
        }

        // -1 means the node has no row.
        return -1L;
    }

    /**
     * Returns the operands of this operation.
     */
    public final portal.publishers.Source[] getOperands()
    {
        return (new portal.publishers.Source[] { topology, pathSet, costA, costB });
    }

    /**
     * Creates the shared cost publisher of the context's root.
     */
    public static portal.publishers.ValuePublisher create(ConnectionContext connContext)
    {
        // Everything is built from the root context, whatever node the given context refers to.
        final ConnectionContext context = connContext.getRoot();
        portal.publishers.TablePublisher pathSet = RouteDelays.createTable(context);
        TopologyPublisher nd = TopologyPublisher.forContext(context);
        portal.publishers.ValuePublisher capacities = portal.config.circuits.CircuitPublishers.getCapacities(context);
        portal.publishers.ValuePublisher circuits = portal.config.circuits.CircuitPublishers.getCircuitsOfType(wmt.common.framework.CircuitType.STANDARD, context);
        return (portal.publishers.ValuePublisher)context.share(new portal.publishers.OperationPublisher(new RouteCostCalculator(nd, pathSet,
                capacities, circuits)), zeroValue);
    }

    /**
     * Creates the cost publisher guarded by a selector for the context's selected node.
     */
    public static portal.publishers.ValuePublisher createWrapped(ConnectionContext connContext)
    {
        portal.publishers.ValuePublisher costs = create(connContext);
        // The node is read from the selection once, when the publisher is created.
        wmt.common.framework.NetworkNode rootNode = connContext.getSelection().getNode();
        return new portal.publishers.GuardedPublisher(new NodeCostSelector(costs, rootNode), costs);
    }

    /**
     * Writing a value back is ignored; the map is only derived.
     */
    @Override
    public final void inverse(Object obj)
    {

    }

    @Override
    /**
     * Operate/figure out cost
     */
    public final Object operate()
    {
        // A new map is built on each call.
        Map map = new HashMap();

        // Rows under the same root recompute it and overwrite the same keys.
        for (int i = 0; i < pathSet.getRowCount(); i++)
        {
            wmt.common.framework.NetworkNode root = findRootNode((wmt.common.framework.NetworkNode)pathSet.getCell(i, RouteDelays.nodeColumn));
            if (root != null)
            {
                // Only rings with ring protection get ring and side costs. Every other root
                // spreads its own delay over its subtree.
                if (root.isRing() && topology.getChildLink(root).getProtection().isRingProtection())
                {
                    // The ring cost comes from the circuit chosen among the ring's circuits.
                    long ringCost = ((CostTable)costA.getValue()).getCost(RouteDelays.selectCircuit((SortedSet)((Map)costB.getValue()).get(portal.config.circuits.ConnectableKey.createRing(root))));
                    NodeLink link = topology.getChildLink(root);
                    long firstDelay = getPathDelay(link.getFirst(), pathSet);
                    long secondDelay = getPathDelay(link.getSecond(), pathSet);
                    long ringDelay = RouteDelays.combineRingDelay(firstDelay, secondDelay, ringCost);
                    map.put(new portal.config.circuits.ConnectableKey(root, wmt.common.framework.CircuitType.STANDARD, portal.config.circuits.PortType.RING), ResultTablePanel.boxLong(ringDelay));
                    putSideCost(root, portal.config.circuits.PortType.PORT_A, map, ringCost, firstDelay);
                    putSideCost(root, portal.config.circuits.PortType.PORT_B, map, ringCost, secondDelay);
                    // Both sides also get node entries holding their raw delays, without the ring
                    // cost subtracted.
                    map.put(new portal.config.circuits.ConnectableKey(link.getFirst(), wmt.common.framework.CircuitType.STANDARD, portal.config.circuits.PortType.DEFAULT), ResultTablePanel.boxLong(firstDelay));
                    map.put(new portal.config.circuits.ConnectableKey(link.getSecond(), wmt.common.framework.CircuitType.STANDARD, portal.config.circuits.PortType.DEFAULT), ResultTablePanel.boxLong(secondDelay));
                } else
                {
                    fillSubtreeCosts(map, root, getPathDelay(root, pathSet));
                }
            }
        }

        return map;
    }

    private final TopologyPublisher topology;
    private final portal.publishers.TablePublisher pathSet;
    private final portal.publishers.ValuePublisher costA;
    private final portal.publishers.ValuePublisher costB;
    private final static EmptyValue zeroValue = new EmptyValue();

}
