package portal.config.circuits;

import java.util.Map;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;

/** A strategy context over a map of factories; max tells that the map gives the largest options. */
final class FactoryMapContext implements StrategyContext {
    private final Map factories;
    final boolean max;

    FactoryMapContext(Map factories, boolean max) {
        this.factories = factories;
        this.max = max;
    }

    public final Map getFactoryMap() {
        return factories;
    }

    public final Publisher createEmpty() {
        return new ConstantPublisher(new ConnectionOptions());
    }
}
