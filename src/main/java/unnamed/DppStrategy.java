/*
 * Derives the data-port options of a connection's slot from the terminal fitted there, keeping
 * only the ethernet connection types. The terminal publisher comes from the catalog's info for the
 * slot. An excluded slot, or a terminal type with no factory in the context, falls back to the
 * context's empty publisher.
 */
package unnamed;

import portal.config.circuits.ConnectionOptions;
import portal.config.circuits.ConnectionType;
import portal.config.circuits.StrategyContext;
import portal.config.circuits.TerminalFactory;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import wmt.common.framework.Slot;

/** The data-port options of the session's slot: those of its terminal, ethernet only. */
public final class DppStrategy extends DerivedPublisher {

    public DppStrategy(Connection connection, TerminalCatalog catalog, SlotLayout layout, StrategyContext context, boolean max) {
        super((ValueFunction) inputs -> ((ConnectionOptions) inputs[0].getValue()).filterTypes(new ConnectionType[] { ConnectionType.ethernet }),
            terminal(connection, catalog, context));
    }

    private static Publisher terminal(Connection connection, TerminalCatalog catalog, StrategyContext context) {
        Slot slot = connection.getLocation().getSlot();
        TerminalInfo info = catalog.infoOf(slot);
        TerminalFactory factory = info.isExcluded() ? null : (TerminalFactory) context.getFactoryMap().get(info.getTerminalType());
        return factory == null ? context.createEmpty() : factory.create(connection);
    }
}
