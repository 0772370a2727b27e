package unnamed;

/**
 * A change of a store that its scopes are told of.
 */
public interface StoreEvent {
}
