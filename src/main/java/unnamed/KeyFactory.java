/*
 * A final subclass of CacheKey that adds no members of its own.
 */
package unnamed;

public final class KeyFactory extends CacheKey {
}
