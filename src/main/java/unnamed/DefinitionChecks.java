/*
 * Tells whether a protocol definition is the DEFAULT one, compared by identity rather than equals.
 */
package unnamed;

import syviza.definition.ProtocolDefinition;

final class DefinitionChecks {

    private DefinitionChecks() {
    }

    static boolean isDefault(ProtocolDefinition definition) {
        return definition == ProtocolDefinition.DEFAULT;
    }
}
