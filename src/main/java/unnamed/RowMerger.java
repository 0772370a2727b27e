package unnamed;

/**
 * Merges a row with its partner row into the rows that a table shows.
 */
public interface RowMerger extends UpdateApplier {
}
