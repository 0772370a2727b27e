package unnamed;

import portal.publishers.ValuePublisher;

import syviza.definition.ObjectDefinitions;

/**
 * The keys of the device's components: each instance that the device describes, other than the
 * device itself.
 */
public final class TabSources {

    private TabSources() {}

    public static ValuePublisher keysFor(Connection resolver) {
        return resolver.follow(ObjectDefinitions.DESCRIPTION, true);
    }
}
