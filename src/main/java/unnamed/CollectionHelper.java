/*
 * Reports whether two collections share an element, and gives false when either one is null.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

/**
 * Tests on collections.
 */
public final class CollectionHelper {
    private CollectionHelper() {}

    public static boolean intersects(Collection a, Collection b) {
        return a != null && b != null && !Collections.disjoint(a, b);
    }
}
