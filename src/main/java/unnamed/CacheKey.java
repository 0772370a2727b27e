package unnamed;

/** Names a cached publisher; keys are told apart by identity. */
public class CacheKey {
}
