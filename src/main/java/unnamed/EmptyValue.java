package unnamed;

/** Names a shared publisher that no other key names. */
public final class EmptyValue extends CacheKey {
}
