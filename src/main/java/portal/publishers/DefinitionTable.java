package portal.publishers;

/**
 * A table of device objects by their definitions.
 */
public interface DefinitionTable extends DataTable {
}
