package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedSet;

/**
 * Orders sorted sets by their entries in turn; a set that is a prefix of another sorts first.
 */
public final class SortedSetComparator implements Comparator {

    public final int compare(Object a, Object b) {
        Iterator i = ((SortedSet) a).iterator();
        Iterator j = ((SortedSet) b).iterator();
        while(i.hasNext() && j.hasNext()) {
            int result = ((Comparable) i.next()).compareTo(j.next());
            if(result != 0)
                return result;
        }
        return i.hasNext() ? 1 : j.hasNext() ? -1 : 0;
    }
}
