package unnamed;

/**
 * A column of a table widget whose width can be set.
 */
public interface TableColumn {

    TableColumn setOption(int width, boolean fixed);
}
