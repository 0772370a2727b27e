package unnamed;

/**
 * The key of a property that a view depends on:
 */
public final class PropertyKey {
    final KeyType type;
    final KeyScope scope;

    public PropertyKey(KeyType type, KeyScope scope) {
        this.type = type;
        this.scope = scope;
    }
}
