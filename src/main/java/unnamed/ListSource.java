package unnamed;

import portal.publishers.Publisher;

/** Supplies the items of a list, and a publisher of them. */
public interface ListSource {

    Publisher createPublisher();
}
