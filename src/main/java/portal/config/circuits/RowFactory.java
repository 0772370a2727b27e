/*
 * Turns a BundleConnectable into a CircuitPort display row, using the title, port namer,
 * description and port bandwidths of the connection's signal set.
 */
package portal.config.circuits;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import portal.publishers.Publisher;
import unnamed.SignalSet;

final class RowFactory implements ValueResolver {

    public final Collection getDependencies(SignalSet set) {
        // Lists the four publishers that resolve reads, so the row is rebuilt when any of them
        // changes.
        return Arrays.asList(new Publisher[] {
                set.getTitle(),
                set.getPortNamer(),
                set.getDescription(),
                set.getPortBandwidths()});
    }

    public final Object resolve(Object bObj, SignalSet portPublishers) {
        BundleConnectable bundle = (BundleConnectable) bObj;
        SignalSet p = portPublishers;
        BundleConnectable bundle2 = bundle;
        // The port name and the bandwidth are both looked up by the bundle's port type. A port
        // type missing from the bandwidth map gives a null bandwidth.
        CircuitPort port = new CircuitPort(bundle2,
                ((PortNamer) p.getPortNamer().getValue()).getName(bundle2.getSubConnectable()),
                (String)p.getTitle().getValue(),
                (String)p.getDescription().getValue(),
                (Long)((Map) p.getPortBandwidths().getValue()).get(bundle2.getSubConnectable()));
        return port;
    }
}
