/*
 * Equality and hashing by reflection. values reads every instance field of the class and its
 * superclasses into an array, and equal compares two such arrays in depth.
 */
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
        // The classes must be exactly the same, so an instance of a subclass never equals one of
        // its superclass.
        if(a == null || b == null || a.getClass() != b.getClass())
            return false;
        // deepEquals compares fields that hold arrays by their contents.
        return Arrays.deepEquals(values(a), values(b));
    }

    public static int hash(Object a) {
        return Arrays.deepHashCode(values(a));
    }

    static Object[] values(Object a) {
        Field fields[] = allFields(a.getClass());
        Object values[] = new Object[fields.length];
        for(int i = 0; i < fields.length; i++) {
            // Static fields leave null in their slot. Both objects have the same class, so those
            // slots match.
            if(Modifier.isStatic(fields[i].getModifiers()))
                continue;
            try {
                // setAccessible lets private fields be read.
                fields[i].setAccessible(true);
                values[i] = fields[i].get(a);
            } catch(IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return values;
    }

    private static Field[] allFields(Class<?> c) {
        Field fields[] = new Field[0];
        // Walks up to Object: the subclass's fields come first, then each superclass's in turn.
        for(; c != null; c = c.getSuperclass()) {
            Field declared[] = c.getDeclaredFields();
            Field joined[] = Arrays.copyOf(fields, fields.length + declared.length);
            System.arraycopy(declared, 0, joined, fields.length, declared.length);
            fields = joined;
        }
        return fields;
    }
}
