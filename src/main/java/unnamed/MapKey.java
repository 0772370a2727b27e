/*
 * A CacheKey subtype that adds no members of its own.
 */
package unnamed;

public final class MapKey extends CacheKey {
}
