package portal.config.circuits;

import java.util.Map;

import portal.publishers.Publisher;

/**
 * What a strategy builds with: its factories by terminal type, and the options of a slot that
 * has none.
 */
public interface StrategyContext {

    Map getFactoryMap();

    Publisher createEmpty();
}
