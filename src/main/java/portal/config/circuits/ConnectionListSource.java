package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;

import unnamed.ListSource;

/**
 * Supplies the ports which may be connected to the currently selected bundle.
 */
public final class ConnectionListSource implements ListSource
{
    private final Publisher bundles;

    /**
     * The selected bundle actually used for the configuration
     */
    private final Publisher selectedBundle;

    /**
     * Contains buses mapped to the circuits which use them.
     */
    private final Publisher connectionMap;

    /**
     * Constructor assigns details about the connection which is selected
     *
     * @param bundles a list of ports to filter for potential matches
     * @param selectedBundle the currently selected port for view
     * @param connectionMap a mapping from busses to connections.
     */
    public ConnectionListSource(Publisher bundles, Publisher selectedBundle, Publisher connectionMap)
    {
        this.bundles = bundles;
        this.selectedBundle = selectedBundle;
        this.connectionMap = connectionMap;
    }

    /**
     * The derived list is recomputed from all three publishers, so a change to any of them
     * refreshes it.
     */
    public final Publisher createPublisher()
    {
        return new DerivedPublisher(new ResultSupplier(this), bundles, selectedBundle, connectionMap);
    }

    /**
     * from and to are not used; the whole filtered list is returned on every call.
     */
    public final Object[] getPorts(int from, int to)
    {
        // no list results until we have bundles and connections
        if (!bundles.hasValue() || !connectionMap.hasValue())
            return new CircuitPort[0];

        final List segments = computeConnectedPorts();
        return segments.toArray(new CircuitPort[0]);
    }

    /**
     * Computes a list of the connected ports, adding a passthrough port if necessary.
     *
     * @return a list of the connected ports.
     */
    final List computeConnectedPorts()
    {
        // The bundles are copied, so the removals below do not touch the published collection.
        final ArrayList segments = new ArrayList((Collection) bundles.getValue());
        BundleConnectable selection = null;

        // offer a pass-through of the selected bundle and exclude the bundle itself
        if (selectedBundle.hasValue())
        {
            final CircuitPort selectedPort = (CircuitPort) selectedBundle.getValue();
            selection = selectedPort.getConnectable();
            // The pass-through is inserted at index 0 so it is listed first.
            if (selection.getSubConnectable().supportsPassThrough())
                segments.add(0, selectedPort.passThrough());
            segments.remove(selectedPort);
        }

        for (Iterator i = segments.iterator(); i.hasNext();)
        {
            final CircuitPort p = (CircuitPort) i.next();
            final BundleConnectable prototype = p.getConnectable();
            // The connection map is keyed by connectable. A port whose connectable has no entry or
            // an empty set is dropped.
            final Set matching = (Set) ((Map) connectionMap.getValue()).get(prototype);
            // A port is also dropped when its connectable is not compatible with the selected
            // bundle's connectable.
            if (matching == null || matching.isEmpty() ||
                (selection != null && !prototype.isCompatibleWith(selection)))
            {
                i.remove();
            }
            else
            {
                // Pass-through entries skip the pairwise validity test; only ordinary ports are
                // checked against the selection.
                if (!p.isPassThrough())
                {
                    // drop ports which cannot form a valid connection with the selection
                    if (selection != null)
                    {
                        if (!CircuitConfigView.isValidConnection(selection, prototype))
                            i.remove();
                    }
                }
            }
        }
        return segments;
    }
}
