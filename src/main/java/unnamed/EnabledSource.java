package unnamed;

import portal.publishers.Publisher;

/** Gives the flag that enables a view's parts. */
public interface EnabledSource {
    Publisher getEnabled();
}
