/*
 * Holds the SLOT property definition for other code to use; the class cannot be instantiated.
 */
package unnamed;

import syviza.definition.ObjectDefinition;

public final class SlotFields {
    public static final ObjectDefinition SLOT = new ObjectDefinition("SlotFields.SLOT", true, (byte) 2, 4, null, true, "SLOT");

    private SlotFields() {
    }
}
