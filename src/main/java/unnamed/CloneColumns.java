/*
 * Holds the TYPE column definition of the clone table; it has no instances.
 */
package unnamed;

import syviza.definition.ObjectDefinition;

public final class CloneColumns {
    public static final ObjectDefinition TYPE = new ObjectDefinition("CloneColumns.TYPE", true, (byte) 4, 64, null, true, "TYPE");

    private CloneColumns() {}
}
