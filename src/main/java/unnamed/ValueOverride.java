package unnamed;

import portal.publishers.PublisherKey;
import portal.publishers.Row;

/**
 * The other fields that a write of one field brings with it: null when there are none.
 */
public interface ValueOverride {

    Row overrideFor(PublisherKey key, Object value);
}
