/*
 * create derives the connection options from the module's definition and capacity table: for each
 * connection type of the module's circuit type it pairs the type with a size, and a module that is
 * not present gives options with no pairs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.config.circuits.ConnectionOptions;
import portal.config.circuits.ConnectionSize;
import portal.config.circuits.ConnectionType;
import portal.config.circuits.PortType;
import portal.config.circuits.TerminalFactory;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import wmt.common.framework.Unit;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * The connection options of a module of one terminal type: for each connection type of the
 * module, its capacity times the scale in ports, half-licensed units of them licensed.
 */
final class ModuleTerminals implements TerminalFactory {
    private final int scale;
    private final int licensedHalves;

    ModuleTerminals(int scale, int licensedHalves) {
        this.scale = scale;
        this.licensedHalves = licensedHalves;
    }

    public final Publisher create(Connection connection) {
        Publisher module = connection.getTable(new ObjectDefinition[] { ObjectDefinitions.MODULE_DEFINITION, ObjectDefinitions.MODULE_CAPACITY });
        return new DerivedPublisher((ValueFunction) inputs -> {
            ModuleInfo info = connection.getModule();
            List pairs = new ArrayList();
            // The module is read from the connection on every computation, not from the table
            // inputs.
            ConnectionType types[] = info.isPresent() ? info.getCircuitType().getKey() : new ConnectionType[0];
            for(int i = 0; i < types.length; i++) {
                // aux types take the AUX unit and its rate; every other type takes DEFAULT.
                Unit unit = types[i] == ConnectionType.aux ? Unit.AUX : Unit.DEFAULT;
                int ports = info.getCapacity() * scale;
                // Licensed ports are ports times licensedHalves over two, rounded down: capacity 8
                // with scale 1 and 2 halves gives 8 ports, all licensed, while capacity 3 with 1
                // half gives 3 ports and 1 licensed.
                pairs.add(Pair.create(types[i], new ConnectionSize(ports, ports * licensedHalves / 2, unit.getBps(), unit)));
            }
            return new ConnectionOptions(PortType.DEFAULT, pairs);
        }, module);
    }
}
