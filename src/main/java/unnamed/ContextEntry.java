/*
 * Shows a root context as the description property of its connection.
 */
package unnamed;

import syviza.definition.ObjectDefinitions;

public final class ContextEntry {
    private final RootContext context;

    public ContextEntry(RootContext context) {
        this.context = context;
    }

    public final String toString() {
        // String.valueOf makes a missing description read as "null".
        return String.valueOf(context.connection.property(ObjectDefinitions.DESCRIPTION).get());
    }
}
