package portal.publishers;

/** An operation over the entities of a table. */
public interface EntityOperator extends Operation {
}
