/*
 * Builds a channel-size expression for a connection from its synchronous channel sizes and the
 * rate, count and type publishers of the IA table helper for that connection.
 */
package unnamed;

import portal.config.circuits.CircuitPublishers;
import portal.config.circuits.ExpressionFactory;
import portal.publishers.Expression;

/** package-private */ final class ChannelSizeExpressionFactory implements ExpressionFactory {
    public final Expression createCircuit(Connection conn) {
        IaTableHelper iaTableHelper = IaTableHelper.forConnection(conn);
        return new ChannelSizeExpression(CircuitPublishers.getSynchChannelSizes(conn),
                                iaTableHelper.getRatePublisher(),
                                iaTableHelper.getCountPublisher(),
                                iaTableHelper.getTypePublisher());
    }
}
