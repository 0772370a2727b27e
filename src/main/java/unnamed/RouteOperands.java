package unnamed;

/**
 * Provides the table of route operands.
 */
public final class RouteOperands
{

    /**
     * Returns the table of route operands of the context's root.
     * 
     * @param ctxConn
     *            the connection context to use
     * @return a bindings table
     */
    public static portal.publishers.TablePublisher getOperandSet(ConnectionContext ctxConn)
    {
        // Always reads the root context's table, whatever node the context refers to.
        return ctxConn.getRoot().getTable(operandKeys);
    }

    /**
     * The six route attributes the table is requested with.
     */
    private static syviza.definition.ObjectDefinition[] operandKeys = { syviza.definition.Attributes.routeMask,
            syviza.definition.Attributes.routeDestination, syviza.definition.Attributes.routeInterface,
            syviza.definition.Attributes.routeNextHop, syviza.definition.Attributes.routeMetric,
            syviza.definition.Attributes.routeDistance };

}
