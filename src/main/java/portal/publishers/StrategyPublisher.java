package portal.publishers;

/** Publishes what a strategy works out for its slot. */
public class StrategyPublisher extends CachedPublisher {

    public StrategyPublisher(Publisher strategy) {
        super(strategy);
    }
}
