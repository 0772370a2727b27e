/*
 * The shared ID column definition, matched against row ids by RowLookup.
 */
package portal.publishers;

import syviza.definition.ObjectDefinition;

/**
 * Columns that entity tables share:
 */
public final class StandardColumns {
    public static final ObjectDefinition ID = new ObjectDefinition("StandardColumns.ID", true, (byte) 4, 64, null, true, "ID");

    private StandardColumns() {}
}
