package unnamed;

import java.util.Collection;

import portal.publishers.PublisherKey;
import portal.publishers.RowData;

/**
 * Merges a row with its partner row into the rows that a table shows.
 */
public interface RowMerger extends UpdateApplier {

    Collection merge(PublisherKey outputKey, RowData row, RowData partner);
}
