/*
 * Joins arrays end to end into a new array, and tests membership with equals.
 */
package unnamed;

import java.lang.reflect.Array;

/** Arrays joined end to end. */
public final class ArrayUtil {
    private ArrayUtil() {}

    public static Object[] concat(Object first[], Object rest[][]) {
        int length = first.length;
        for(int i = 0; i < rest.length; i++)
            length += rest[i].length;
        // The result takes the component type of first, so a rest element of another type makes
        // arraycopy throw; first [a, b] and rest {[c], [d, e]} give a five-slot array.
        Object all[] = (Object[]) Array.newInstance(first.getClass().getComponentType(), length);
        System.arraycopy(first, 0, all, 0, first.length);
        for(int i = 0, at = first.length; i < rest.length; at += rest[i++].length)
            System.arraycopy(rest[i], 0, all, at, rest[i].length);
        return all;
    }

    public static boolean contains(Object value, Object array[]) {
        return java.util.Arrays.asList(array).contains(value);
    }
}
