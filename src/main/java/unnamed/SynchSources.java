/*
 * Derives a map from module context id to capacity as a NumericValue, keeping only modules whose
 * circuit type keys include tdm. The map is rebuilt from ModuleInfo.all on each change of the
 * module definition and capacity table.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import portal.config.circuits.ConnectionType;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/** Publishes the synchronous (tdm) modules of the device, each with its capacity in channels. */
public final class SynchSources {
    private SynchSources() {}

    public static Publisher create(Connection connection) {
        return new DerivedPublisher((ValueFunction) inputs -> {
            Map sizes = new HashMap();
            for(Iterator i = ModuleInfo.all(connection).iterator(); i.hasNext();) {
                ModuleInfo m = (ModuleInfo) i.next();
                // A module with several connection types is kept when any one of them is tdm.
                if(java.util.Arrays.asList(m.getCircuitType().getKey()).contains(ConnectionType.tdm))
                    sizes.put(m.getContextId(), new NumericValue(m.getCapacity()));
            }
            return sizes;
        }, connection.getTable(new ObjectDefinition[] { ObjectDefinitions.MODULE_DEFINITION, ObjectDefinitions.MODULE_CAPACITY }));
    }
}
