package unnamed;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

/** The device objects of the port table's columns. */
public final class ValueKind {
    public static final ObjectDefinition CONFIG = Definitions.PORT_INDEX, STATUS = Definitions.PORT_STATE, DETAIL = Definitions.PORT_SPEED;

    private ValueKind() {}
}
