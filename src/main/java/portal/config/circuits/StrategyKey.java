/*
 * Bundles a strategy publisher with the slot, terminal type and context it was built from. first
 * and second refer to two other keys; the four-argument constructor leaves both null.
 */
package portal.config.circuits;

import portal.publishers.Publisher;
import wmt.common.framework.Slot;
import wmt.common.framework.TerminalType;

/** The strategy that gives the options of a slot, with what it was built from. */
final class StrategyKey {
    final Publisher strategy;
    final Slot slot;
    final TerminalType type;
    final StrategyKey first;
    final StrategyKey second;
    final StrategyContext context;

    StrategyKey(Publisher strategy, Slot slot, TerminalType type, StrategyContext context) {
        this(strategy, slot, type, null, null, context);
    }

    StrategyKey(Publisher strategy, Slot slot, TerminalType type, StrategyKey first, StrategyKey second, StrategyContext context) {
        this.strategy = strategy;
        this.slot = slot;
        this.type = type;
        this.first = first;
        this.second = second;
        this.context = context;
    }
}
