package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Equality of value objects by their instance fields.
 */
public final class Equality {
    private Equality() {}

    public static boolean equal(Object a, Object b) {
        if(a == b)
            return true;
        if(a == null || b == null || a.getClass() != b.getClass())
            return false;
        return Arrays.deepEquals(values(a), values(b));
    }

    public static int hash(Object a) {
        return Arrays.deepHashCode(values(a));
    }

    static Object[] values(Object a) {
        Field fields[] = a.getClass().getDeclaredFields();
        Object values[] = new Object[fields.length];
        for(int i = 0; i < fields.length; i++) {
            if(Modifier.isStatic(fields[i].getModifiers()))
                continue;
            try {
                fields[i].setAccessible(true);
                values[i] = fields[i].get(a);
            } catch(IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }
}
