package portal.config.circuits;

import java.util.Map;

/** The context of the data-port strategy at its largest. */
final class DppMaxContext extends DppPortsContext {

    public final Map getFactoryMap() {
        return ConnectionOptions.getFactories(true);
    }
}
