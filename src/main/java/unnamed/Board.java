package unnamed;

import portal.publishers.Publisher;

/** A module board: the connection options it offers, in a list. */
public interface Board {

    Publisher getOptions();
}
