/*
 * Base for a device object's value in the record protocol, keyed by its object definition and
 * index. Subclasses supply setValue. This class writes the index as a short, and on reading takes
 * an index and a length, keeping the length for getLength. Two values are equal when they share
 * class, definition and index.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import syviza.definition.ObjectDefinition;

/**
 * A device object's value in the record protocol.
 */
public abstract class ObjectValue extends DaBase {
    private int length;

    protected ObjectValue(Session session, ObjectDefinition def, int pid) {
        super(def, pid, null);
    }

    protected ObjectValue(Session session, ObjectDefinition def, Parameters params) {
        this(session, def, params.index());
    }

    public final ObjectDefinition getDefinition() {
        return (ObjectDefinition) key;
    }

    public final int getLength() {
        return length;
    }

    public final int getMaxSize() {
        return getDefinition().getSize();
    }

    public abstract void setValue(Object value);

    public void write(DataOutputStream out, boolean writeValue) throws IOException {
        out.writeShort(index);
    }

    public void read(DataInputStream in, boolean skipBody) throws IOException {
        // The index read back is discarded; only the following short, the length, is kept.
        in.readShort();
        length = in.readShort();
    }

    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((ObjectValue) o).key.equals(key) && ((ObjectValue) o).index == index;
    }

    public int hashCode() {
        // Uses the same key and index that equals compares, so equal values hash alike.
        return key.hashCode() + index;
    }
}
