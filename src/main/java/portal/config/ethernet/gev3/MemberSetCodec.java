package portal.config.ethernet.gev3;

import java.util.Iterator;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.publishers.ColumnConverter;
import portal.publishers.Row;

import unnamed.Config;
import unnamed.NumericValue;

import syviza.definition.ObjectDefinitions;

/**
 * The member set of a VLAN row: the device keeps it as a mask, bit n - 1 for port n; the editor
 * shows it as the set of the ports.
 */
final class MemberSetCodec implements ColumnConverter {
    static final SortedSet DEFAULT = new TreeSet();

    public final Object readValue(Row row) {
        Object mask = row.get(ObjectDefinitions.MEMBER_SET);
        SortedSet members = new TreeSet();
        for(int bit = 0; mask instanceof NumericValue && bit < 32; bit++) {
            if((((NumericValue) mask).intValue() & 1 << bit) != 0)
                members.add(Config.forPort(bit + 1));
        }
        return members;
    }

    public final boolean applyValue(Row row, Object value) {
        int mask = 0;
        for(Iterator i = ((SortedSet) value).iterator(); i.hasNext();)
            mask |= 1 << ((Config) i.next()).getPortNumber() - 1;
        return !row.set(ObjectDefinitions.MEMBER_SET, new NumericValue(mask)).equals(row);
    }
}
