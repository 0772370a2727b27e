/*
 * Flattens the selection's value, a collection of port groups, into one list in iteration order,
 * keeping duplicates. The inputs passed to compute are not read.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

/**
 * The ports of the peer selection's groups, in one list.
 */
final class PeerSelectionFunction implements PublisherFunction {
    private final Publisher selection;

    PeerSelectionFunction(Publisher selection) {
        this.selection = selection;
    }

    public final Object compute(Publisher inputs[]) {
        List ports = new ArrayList();
        // An empty selection gives an empty list.
        for(Object group : (Collection) selection.getValue())
            ports.addAll((Collection) group);
        return ports;
    }
}
