/*
 * Implements BundleSource for the device. It publishes a list with one DEFAULT-type connectable
 * per module, recomputed when the module table publisher changes, and it gives the signal set of a
 * connectable's context.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import unnamed.Connection;
import unnamed.ModuleInfo;
import unnamed.SignalSet;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/** The connectables of the device's circuit modules, one a module, following the device. */
final class DefaultBundleSource implements BundleSource {

    public final Publisher getBundles(Connection connection) {
        // The module table publisher serves only as the input that triggers recomputation; the
        // list itself comes from ModuleInfo.all.
        Publisher modules = connection.getTable(new ObjectDefinition[] { ObjectDefinitions.MODULE_DEFINITION, ObjectDefinitions.MODULE_CAPACITY, ObjectDefinitions.DESCRIPTION });
        return new DerivedPublisher((ValueFunction) inputs -> {
            List bundles = new ArrayList();
            for(Iterator i = ModuleInfo.all(connection).iterator(); i.hasNext();)
                bundles.add(CircuitPlanner.connectableOf((ModuleInfo) i.next(), PortType.DEFAULT));
            return bundles;
        }, modules);
    }

    public final SignalSet signalsFor(Connection connection, BundleConnectable connectable) {
        // The signals are those of the connection narrowed to the connectable's context id.
        return SignalSet.of(connection.forContext(connectable.getContextId()));
    }
}
