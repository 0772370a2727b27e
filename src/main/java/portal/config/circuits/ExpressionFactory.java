package portal.config.circuits;

/**
 * Makes an expression over a connection's circuit data.
 */
public interface ExpressionFactory {
}
