/*
 * Identifies a module by a key, a kind text and a name. Equality and hashing use only the key, and
 * the name is the display text.
 */
package wmt.common.framework;

/**
 * Names a module of the device: its instance, its kind and its description.
 */
public class ContextKey {
    private final Key key;
    private final String kind;
    private final String name;

    public ContextKey(Key key, String kind, String name) {
        this.key = key;
        this.kind = kind;
        this.name = name;
    }

    /**
     * Lets subclasses copy another key, sharing the same key object, kind and name.
     */
    protected ContextKey(ContextKey other) {
        this(other.key, other.kind, other.name);
    }

    public final Key getKey() {
        return key;
    }

    /**
     * The kind must be exactly "protection". A null kind gives false.
     */
    public final boolean isProtectionGroup() {
        return "protection".equals(kind);
    }

    /**
     * The kind must be exactly "radio". A null kind gives false.
     */
    public final boolean isTransportEntity() {
        return "radio".equals(kind);
    }

    public final boolean equals(Object obj) {
        // The key must not be null, since both equals and hashCode call methods on it.
        return obj instanceof ContextKey && ((ContextKey) obj).key.equals(key);
    }

    public final int hashCode() {
        return key.hashCode();
    }

    public final String toString() {
        return name;
    }
}
