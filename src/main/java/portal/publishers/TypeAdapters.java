/*
 * Makes an object of a type backed by a table mapping.
 */
package portal.publishers;

public final class TypeAdapters {

    private TypeAdapters() {}

    public static Object adapt(Class type, TableMapping mapping) {
        return TableProxy.create(type, mapping);
    }
}
