/*
 * One device object of a request: its protocol key, its index, the record layout it belongs to,
 * and a value set later.
 */
package unnamed;

import syviza.definition.ObjectDefinition;
import syviza.definition.ProtocolKey;

/**
 * One device object of a request:
 */
public abstract class DaBase {
    final ProtocolKey key;
    final int index;
    final RecordLayout layout;
    Object value;

    DaBase(ProtocolKey key, int index, RecordLayout layout) {
        this.key = key;
        this.index = index;
        this.layout = layout;
        // Registering at construction makes the layout's keys list every object built for it, in
        // creation order; a null layout registers nothing.
        if(layout != null)
            layout.keys.add(key);
    }

    public final ProtocolKey getKey() {
        return key;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    final String name() {
        // The key must also be an ObjectDefinition for its name to be read.
        return ((ObjectDefinition) key).getName();
    }

    public String toString() {
        // Reads "null" until a value is set.
        return String.valueOf(value);
    }
}
