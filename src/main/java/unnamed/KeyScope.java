package unnamed;

/**
 * Whether a property key is read or written.
 */
public enum KeyScope {
    readScope, writeScope
}
