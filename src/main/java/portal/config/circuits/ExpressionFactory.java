package portal.config.circuits;

import portal.publishers.Expression;

import unnamed.Connection;

/**
 * Makes an expression over a connection's circuit data.
 */
public interface ExpressionFactory {

    Expression createCircuit(Connection connection);
}
