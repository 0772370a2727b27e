package portal.publishers;

/**
 * Works out a derived value from the current values of its inputs.
 */
public interface ValueFunction {

    Object compute(Publisher inputs[]);
}
