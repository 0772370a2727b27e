package unnamed;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

/**
 * Orders sets of comparable values: the smaller first, then by their least differing values.
 */
public final class SetComparator implements Comparator {

    public SetComparator() {}

    public final int compare(Object a, Object b) {
        Set first = new TreeSet((Set) a), second = new TreeSet((Set) b);
        if(first.size() != second.size())
            return first.size() - second.size();
        for(Iterator i = first.iterator(), j = second.iterator(); i.hasNext();) {
            int order = ((Comparable) i.next()).compareTo(j.next());
            if(order != 0)
                return order;
        }
        return 0;
    }
}
