/*
 * Identifies a model by its type and scope; two keys are equal when both parts are equal, and
 * getName returns the type.
 */
package unnamed;

public final class ModelKey {
    private final Object type;
    private final Object scope;

    public ModelKey(Object type, Object scope) {
        this.type = type;
        this.scope = scope;
    }

    public final Object getName() {
        return type;
    }

    public final boolean equals(Object obj) {
        return obj instanceof ModelKey && ((ModelKey) obj).type.equals(type) && ((ModelKey) obj).scope.equals(scope);
    }

    /**
     * Hashing the type alone keeps equal keys on equal hashes.
     */
    public final int hashCode() {
        return type.hashCode();
    }
}
