package portal.config.circuits;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;

import unnamed.Connection;
import unnamed.KeyFactory;

/**
 * Provides circuit publishers for connections.
 */
public final class CircuitPublishers2
{
    /**
     * A factory for the keys under which built publishers are cached.
     */
    private static final KeyFactory cacheKeyFactory = new KeyFactory();

    /**
     * Provides a data object loader for single connectables.
     */
    private static final BundleBuilder publisherCache =
            new BundleBuilder(new EmptyValueResolver(), cacheKeyFactory);

    /**
     * Creates a publisher of the circuits for the specified connection.
     *
     * @param connection the connection from which the publisher is obtained.
     * @return a publisher for the specified connection
     */
    public static Publisher getCircuitsPublisher(Connection connection)
    {
        // The BundleBuilder supplies the bundle publisher for this connection, using keys from
        // cacheKeyFactory.
        final Publisher bundlePublisher = publisherCache.build(connection);
        final DerivedPublisher bundleChain =
                new DerivedPublisher(new CircuitListOperation(bundlePublisher), bundlePublisher);
        // The selection is derived from the circuit list chain, so it is recomputed whenever that
        // chain changes.
        return new DerivedPublisher(new CircuitSelectionOperation(bundleChain), bundleChain);
    }
}
