/*
 * Orders values by comparing their text forms.
 */
package portal.publishers;

import java.util.Comparator;

/**
 * Orders values by their text.
 */
public final class ValueComparator implements Comparator {

    public final int compare(Object a, Object b) {
        // A null value compares as the text "null".
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
