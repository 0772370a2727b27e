package portal.config.circuits;

import java.util.Map;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;

/** The context of the data-port strategy: every terminal offers its ports as they are. */
class DppPortsContext implements StrategyContext {

    public Map getFactoryMap() {
        return ConnectionOptions.getFactories(false);
    }

    public final Publisher createEmpty() {
        return new ConstantPublisher(new ConnectionOptions());
    }
}
