package portal.config.ethernet.gev3;

import unnamed.ChangeHandler;
import unnamed.Connection;

import syviza.definition.ObjectDefinitions;

/**
 * After a change of the tag settings, gives the panel's header the description of the component
 * that the session reads again, as its tooltip.
 */
final class RowChangeHandler implements ChangeHandler {
    private final TagSettingsPanel owner;
    private final Connection connection;

    RowChangeHandler(TagSettingsPanel owner, Connection connection) {
        this.owner = owner;
        this.connection = connection;
    }

    public final void run() {
        owner.headerLabel.setToolTipText(String.valueOf(connection.value(ObjectDefinitions.DESCRIPTION).getValue()));
    }
}
