package unnamed;

import portal.publishers.Publisher;

import syviza.definition.ObjectDefinitions;

/** The module definition of what a connection reaches. */
public final class DefinitionPublishers {
    private DefinitionPublishers() {}

    public static Publisher forConnection(Connection connection) {
        return connection.value(ObjectDefinitions.MODULE_DEFINITION);
    }
}
