/*
 * Holds the current value of the strategy publisher that ConnectionOptions builds for the session.
 * Each change to the module table rebuilds the strategy, moves the listener from the old publisher
 * to the new one and copies the new value in.
 */
package portal.config.circuits;

import portal.publishers.Publisher;
import portal.publishers.ValueHolder;
import unnamed.ChangeHandler;
import unnamed.Connection;
import unnamed.SlotLayout;
import unnamed.TerminalCatalog;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/**
 * Publishes the connection options of the session's slot, building its strategy again when the
 * device's modules change.
 */
final class ScalarStrategy extends ValueHolder implements ChangeHandler {
    private final Connection connection;
    private final TerminalCatalog catalog;
    private final SlotLayout layout;
    private final StrategyContext context;
    private Publisher followed;
    /**
     * Copies the value of whichever strategy is currently followed into this holder.
     */
    private final ChangeHandler follow = () -> setValue(followed.getValue());

    ScalarStrategy(Connection connection, TerminalCatalog catalog, SlotLayout layout, StrategyContext context) {
        this.connection = connection;
        this.catalog = catalog;
        this.layout = layout;
        this.context = context;
        connection.getTable(new ObjectDefinition[] { ObjectDefinitions.MODULE_DEFINITION }).addListener(this);
        // Called here so the holder has a value before the module table first changes.
        run();
    }

    public final void run() {
        // Detaches from the old strategy so its later changes can no longer overwrite the value.
        if(followed != null)
            followed.removeListener(follow);
        followed = ConnectionOptions.createStrategyKey(connection, catalog, layout, context).strategy;
        followed.addListener(follow);
        // Copies the new strategy's value at once rather than waiting for its next change.
        follow.run();
    }
}
