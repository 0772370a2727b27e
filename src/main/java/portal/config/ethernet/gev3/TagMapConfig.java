/*
 * Holds one preset for a map table: a list of Integers written down one column, with entry i going
 * to row i. The four factories start from even default spreads. save stores the list under the
 * values key, applies checks whether a table already holds exactly these numbers, and apply writes
 * them in.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.List;
import java.util.prefs.Preferences;

import portal.publishers.ColumnKey;
import portal.publishers.SimpleColumnKey;
import portal.publishers.Table;

import unnamed.IntLists;
import unnamed.Messages;
import unnamed.NumericValue;
import unnamed.Preset;

/**
 * The entries of a map table, one number each: the queue of a tag, DSCP or EXP value, or the user
 * priority of a queue.
 */
public final class TagMapConfig implements Preset
{
    public static final String EDITOR_MODEL = Messages.CUSTOM_NAME.text();
    public static final ColumnKey TAG_KEY = new SimpleColumnKey("tag", true);
    public static final ColumnKey DSCP_KEY = new SimpleColumnKey("dscp", true);
    public static final ColumnKey EXP_KEY = new SimpleColumnKey("exp", true);
    public static final ColumnKey UP_KEY = new SimpleColumnKey("up", true);
    public static final TagMapFactory TAG_FACTORY = new TagMapFactory(TAG_KEY, spread(TAG_KEY, 8, 1));
    /**
     * With 64 entries and a share of 8, entries 0 to 7 hold 0, entries 8 to 15 hold 1, and entry
     * 63 holds 7; the other factories use a share of 1, so entry i holds i.
     */
    public static final TagMapFactory DSCP_FACTORY = new TagMapFactory(DSCP_KEY, spread(DSCP_KEY, 64, 8));
    public static final TagMapFactory EXP_FACTORY = new TagMapFactory(EXP_KEY, spread(EXP_KEY, 8, 1));
    public static final TagMapFactory UP_FACTORY = new TagMapFactory(UP_KEY, spread(UP_KEY, 8, 1));

    private final ColumnKey key;
    private final List entries;

    public TagMapConfig(ColumnKey key, List entries)
    {
        this.key = key;
        this.entries = entries;
    }

    /** Entry i holds i / share: the values in even shares over queues 0 to 7. */
    private static TagMapConfig spread(ColumnKey key, int count, int share)
    {
        List entries = new ArrayList();
        for(int i = 0; i < count; i++)
            entries.add(Integer.valueOf(i / share));
        return new TagMapConfig(key, entries);
    }

    public final void save(Preferences node)
    {
        node.put(Messages.VALUES_KEY.text(), IntLists.format(entries));
    }

    public final boolean applies(Object table)
    {
        Table rows = (Table) table;
        // A table with more or fewer rows than entries never matches, even if the rows both sides
        // share agree.
        if(rows.getRowCount() != entries.size())
            return false;
        for(int i = 0; i < entries.size(); i++)
            if(!new NumericValue(((Integer) entries.get(i)).intValue()).equals(rows.get(i, key)))
                return false;
        return true;
    }

    public final void apply(Object table)
    {
        Table rows = (Table) table;
        // Writes only as many rows as both sides have; extra rows keep their values and extra
        // entries are dropped.
        for(int i = 0; i < entries.size() && i < rows.getRowCount(); i++)
            rows.set(i, key, new NumericValue(((Integer) entries.get(i)).intValue()));
    }

    public final boolean equals(Object o)
    {
        return o instanceof TagMapConfig && key.equals(((TagMapConfig) o).key) && entries.equals(((TagMapConfig) o).entries);
    }

    public final int hashCode()
    {
        // Uses entries alone; equal configs have equal entries, so this stays consistent with
        // equals.
        return entries.hashCode();
    }
}
