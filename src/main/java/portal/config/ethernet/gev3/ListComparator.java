/*
 * Orders lists element by element with each element's compareTo, and the first unequal pair
 * decides. Elements must be Comparable with each other, or a ClassCastException is thrown.
 */
package portal.config.ethernet.gev3;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class ListComparator implements Comparator {

    public final int compare(Object obj1, Object obj2) {
        List a = (List) obj1;
        List b = (List) obj2;
        int result;
        Iterator firstIter = a.iterator();
        Iterator secondIter = b.iterator();
        for (; firstIter
                .hasNext();) if (secondIter.hasNext()) {
            Object first = firstIter.next();
            Object second = secondIter.next();
            if ((result = ((Comparable) first).compareTo(second)) != 0)
                return result;
        } else {
            // When b runs out while a still has elements, a sorts first: [1, 2] against [1] gives
            // -1, and [1] against [1, 2] gives 1 below.
            return -1;
        }

        return !secondIter.hasNext() ? 0 : 1;
    }

}
