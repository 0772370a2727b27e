package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import wmt.common.app.AppInfo;

/**
 * Represents a snapshot of field/value entries.
 * 
 * <p/>
 * Snapshots are used to detect and describe changes between two states.
 */
public final class Snapshot {
    /**
     * A TreeMap keyed by field keeps iteration and diff output in field order; fields must
     * therefore be mutually comparable.
     */
    private final Map entries = new TreeMap();

    /**
     * Returns an iterator over the entries in the snapshot.
     */
    public final Iterator iterator() {
        return entries.values().iterator();
    }

    /**
     * Adds a field/value pair to the snapshot.
     */
    public final void add(Entry e) {
        // A later entry for the same field replaces the earlier one.
        entries.put(e.getField(), e);
    }

    /**
     * Returns true if the other object is a snapshot that has all the same field/value pairs as this object.
     */
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        final Snapshot snapshot = (Snapshot) o;

        if (entries != null ? !entries.equals(snapshot.entries) : snapshot.entries != null)
            return false;

        return true;
    }

    /**
     * The snapshot's hash code.
     */
    public final int hashCode() {
        return (entries != null ? entries.hashCode() : 0);
    }

    /**
     * Returns a string describing the entries added or changed in this snapshot compared to another one, or null if nothing was
     * added or changed.
     */
    public final String diff(Snapshot that) {
        // Equal snapshots report nothing; equals returns false for null, so the null case below is
        // reached.
        if (this.equals(that))
            return null;
        // If that was null, we have added it:

        if (that == null)
            return Messages.DIFF_NEW_HEADER.format(new String[0])
                    + Messages.DIFF_NEW_BODY.format(new String[0]) + " "
                    + AppInfo.getName()
                    + Messages.DIFF_FOOTER.format(new String[0]);
        // Figure out which entries have changed:

        final TreeSet existingEntries = new TreeSet(this.entries.keySet());
        final TreeSet previousEntries = new TreeSet(that.entries.keySet());
        // The union covers fields from both sides, but a field present only in that snapshot
        // produces no line.
        Set union = new TreeSet();
        union.addAll(existingEntries);
        union.addAll(previousEntries);

        // If any of the entries have changed, we changed.
        boolean testingRevealedChanges = false;
        final StringBuffer sb = new StringBuffer();

        for (Iterator iterator = union.iterator(); iterator.hasNext();) {
            final Field f = (Field) iterator.next();
            final Entry newEntry = (Entry) entries.get(f);
            final Entry oldEntry = (Entry) that.entries.get(f);

            if ((newEntry != null) && (oldEntry == null)) {
                sb.append(Messages.FIELD_ADDED.format(new String[] { f
                        .getName() }));
                testingRevealedChanges = true;
            } else if ((oldEntry != null) && (newEntry != null)) {
                if (oldEntry.equals(newEntry)) {
                    sb.append(Messages.FIELD_UNCHANGED.format(new String[] { f
                            .getName() }));
                } else {
                    // Shows the old value and description; only this branch appends a line break.
                    sb.append(Messages.FIELD_CHANGED.format(f
                            .getName(), oldEntry
                            .getValue(), oldEntry.getDescription()))
                            .append("<br>");
                    testingRevealedChanges = true;
                }
            }
        }

        // Unchanged lines alone produce no report; at least one added or changed field is
        // required.
        if (!testingRevealedChanges)
            return null;
        if (sb.length() == 0)
            return null;
        // The header is prepended only once the loop has shown there is something to report.
        sb.insert(0, Messages.DIFF_CHANGED_HEADER.format(new String[0]));
        sb.append(Messages.DIFF_CHANGED_BODY.format(new String[0]) + " " + AppInfo.getName() + Messages.DIFF_FOOTER
                .format(new String[0]));
        return sb.toString();
    }

    public final String toString() {
        return super.toString() + entries;
    }
}
