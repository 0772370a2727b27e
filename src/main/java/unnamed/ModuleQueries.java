/*
 * moduleTypes publishes, derived from the connection's MODULE_DEFINITION table, the circuit type
 * codes of the present modules whose owner number equals the connection key's index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/** Questions about the modules of a session's module. */
public final class ModuleQueries {
    private final Connection connection;

    public ModuleQueries(Connection connection) {
        this.connection = connection;
    }

    public final Publisher moduleTypes() {
        return new DerivedPublisher((ValueFunction) inputs -> {
            List types = new ArrayList();
            // The function reads every module afresh from the device instead of from its inputs,
            // so each computation reflects the current definitions.
            for(Iterator i = ModuleInfo.all(connection).iterator(); i.hasNext();) {
                ModuleInfo m = (ModuleInfo) i.next();
                if(m.getOwner().getNumber() == connection.key.getIndex())
                    types.add(new NumericValue(m.getCircuitType().getCode()));
            }
            return types;
        }, connection.getTable(new ObjectDefinition[] { ObjectDefinitions.MODULE_DEFINITION }));
    }
}
