package unnamed;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

/**
 * The objects that a view of a component subscribes to: those asked for, and each row's port
 * index and VC state.
 */
public final class Queries {
    private Queries() {}

    public static ObjectDefinition[] forAttributes(ComponentDescription component, ObjectDefinition attributes[]) {
        return (ObjectDefinition[]) ArrayUtil.concat(attributes, new ObjectDefinition[][] { { Definitions.PORT_INDEX, Definitions.VC_STATE } });
    }

    public static ObjectDefinition[] forRows(ComponentDescription component, ObjectDefinition columns[]) {
        return forAttributes(component, columns);
    }
}
