package unnamed;

/**
 * A group of handlers that a dispatcher keeps up to date.
 */
public interface HandlerGroup {
}
