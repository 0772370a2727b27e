package portal.config.circuits;

import java.util.Map;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

import unnamed.ResultTablePanel;
import unnamed.SignalSet;

import wmt.common.framework.CircuitType;

/**
 * Obtains a long from a SignalSet
 */
final class ConnectableLongLookup implements PublisherFunction
{
    /**
     * The target id.
     */
    private BundleConnectable connectable;

    /**
     * The set with the mapping
     */
    private SignalSet source;

    /**
     * Constructor assigns the connectable and set.
     *
     * @param source the source from which the long is obtained.
     * @param connectable the target ID.
     * @param owner the controller with which this lookup is associated.
     */
    ConnectableLongLookup(MultiCircuitView owner, BundleConnectable connectable, SignalSet source)
    {
        this.connectable = connectable;
        this.source = source;
    }

    /**
     * The publishers argument is not used; the value is read directly from the signal set.
     */
    public final Object compute(Publisher[] publishers)
    {
        // Only MAIN circuits are looked up; any other type gives -1 at once.
        if (connectable.getCircuitType() == CircuitType.MAIN)
        {
            // The long values are keyed by sub-connectable. A missing entry also falls through to
            // -1, so -1 means no value.
            Long result = (Long) ((Map) source.getLongValues().getValue()).get(connectable.getSubConnectable());
            if (result != null)
                return result;
        }
        return ResultTablePanel.boxLong(-1L);
    }
}
