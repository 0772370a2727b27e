package unnamed;

import portal.publishers.RowReference;

/**
 * Gives the key that a row stands under in a map.
 */
public interface RowKeyMapper {

    Object keyFor(RowReference row);
}
