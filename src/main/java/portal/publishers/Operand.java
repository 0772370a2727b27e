package portal.publishers;

/**
 * Anything that a derived value, an operation or a task reads from: a publisher, a table.
 */
public interface Operand extends Dependency, DataSource {
}
