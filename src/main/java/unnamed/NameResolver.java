/*
 * Declares a lookup that maps a symbolic name to its Symbol.
 */
package unnamed;

public interface NameResolver {
    Symbol lookup(String symbolicName);
}
