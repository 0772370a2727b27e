package portal.config.circuits;

import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

import unnamed.SignalSet;

/**
 * Obtains an appropriate display size converter from a SignalSet
 */
final class DisplaySizeConverterLookup implements PublisherFunction
{
    /**
     * The set from which the sizes are obtained.
     */
    private SignalSet source;

    /**
     * The target connectable.
     */
    private BundleConnectable connectable;

    /**
     * Supplies the circuit spec whose converter is used when no display size is found.
     */
    private Publisher fallbackPublisher;

    /**
     * Constructor assigns the connectable, source and fallback publisher.
     *
     * @param owner the controller with which this rule is associated.
     * @param connectable the id of the module that we are linking to.
     * @param source the source of the sizes for the link.
     * @param fallbackPublisher the fallback publisher if no display size exists.
     */
    DisplaySizeConverterLookup(MultiCircuitView owner, BundleConnectable connectable, SignalSet source,
                                      Publisher fallbackPublisher)
    {
        this.connectable = connectable;
        this.source = source;
        this.fallbackPublisher = fallbackPublisher;
    }

    /**
     * The publishers argument is not used; the sizes are read directly from the signal set.
     */
    public final Object compute(Publisher[] publishers)
    {
        // Only the ethernet size of this connectable is consulted.
        final ConnectionSize channel =
                ConnectionOptions.getSizeFor(connectable, (List) source.getSizes().getValue(), ConnectionType.ethernet);
        // Both a missing size and a zero display size fall back to the converter of the circuit
        // spec, so fallbackPublisher must hold a CircuitSpec.
        if (channel == null || channel.getDisplaySizeBps() == 0L)
            return ((CircuitSpec) fallbackPublisher.getValue()).getConverter();

        return channel.getDisplaySizeConverter();
    }
}
