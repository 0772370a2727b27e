/*
 * Throws NullPointerException for a null value, or for a null array or any null element in it.
 */
package unnamed;

public final class Checks {

    private Checks() {}

    public static void notNull(Object value) {
        if(value == null)
            throw new NullPointerException();
    }

    public static void notNull(Object values[]) {
        // The cast to Object calls the single-value check rather than recursing into this method.
        notNull((Object) values);
        for(int i = 0; i < values.length; i++)
            notNull(values[i]);
    }
}
