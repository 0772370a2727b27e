package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

import unnamed.SignalSet;

/**
 * Obtains a typed set of values from a SignalSet
 */
final class ConnectableListLookup implements PublisherFunction
{
    /**
     * The set from which the values are obtained.
     */
    private SignalSet source;

    /**
     * The id of the target module.
     */
    private BundleConnectable connectable;

    /**
     * Constructor assigns the source and target.
     *
     * @param owner the controller with which this rule is associated.
     * @param source the source of channel data for the link.
     * @param connectable the id of the module that we are linking to.
     */
    ConnectableListLookup(MultiCircuitView owner, SignalSet source, BundleConnectable connectable)
    {
        this.source = source;
        this.connectable = connectable;
    }

    public final Object compute(Publisher[] publishers)
    {
        // The channel map is keyed by sub-connectable, not by the connectable itself.
        final Map channels = (Map) source.getChannelMap().getValue();
        final List result = (List) channels.get(connectable.getSubConnectable());
        // A missing entry gives a new empty list on each call. A found list is returned as the
        // same reference held in the map.
        if (result == null)
            return new ArrayList();

        return result;
    }
}
