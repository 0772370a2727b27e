/*
 * Lets a function implement apply, which compute forwards to unchanged.
 */
package portal.publishers;

public interface BeanModelFunction extends PublisherFunction {

    Object apply(Publisher inputs[]);

    default Object compute(Publisher inputs[]) {
        return apply(inputs);
    }
}
