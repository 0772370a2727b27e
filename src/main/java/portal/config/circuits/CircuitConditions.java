/*
 * Holds an ordered, unmodifiable list of condition-to-mapping entries. Entries that lack a
 * condition or a mapping are dropped. The list can also be built from a table through
 * ConnectableRow.toEntries. save writes each entry's condition and mapping display strings under
 * keys indexed by position.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.prefs.Preferences;

import portal.publishers.Table;

import unnamed.PreferenceValue;

/**
 * The condition to mapping rules, in order: the first rule whose condition holds for a remote
 * port gives its mapped value.
 */
final class CircuitConditions implements PreferenceValue {
    static final String MAP_KEY = "map.";
    private final List entries;

    CircuitConditions(List entries) {
        List list = new ArrayList();
        for(int i = 0; i < entries.size(); i++) {
            ConditionalMapping entry = (ConditionalMapping) entries.get(i);
            // Dropped entries leave no gaps, so the indexes used by save run from 0 without holes.
            if(entry.getCondition() != null && entry.getMapping() != null)
                list.add(entry);
        }
        this.entries = Collections.unmodifiableList(list);
    }

    CircuitConditions(Table rows) {
        this(ConnectableRow.toEntries(rows));
    }

    /**
     * Returns a new map on each call, with the symbols n and i mapped to themselves.
     */
    static Map createSymbolMap() {
        Map symbols = new HashMap();
        symbols.put("n", "n");
        symbols.put("i", "i");
        return symbols;
    }

    final List getEntries() {
        return entries;
    }

    public final void save(Preferences node) {
        for(int i = 0; i < entries.size(); i++) {
            ConditionalMapping entry = (ConditionalMapping) entries.get(i);
            // For example, the second entry is written under "cond.1" and "map.1".
            node.put("cond." + i, entry.getCondition().getDisplayString());
            node.put(MAP_KEY + i, entry.getMapping().getDisplayString());
        }
    }
}
