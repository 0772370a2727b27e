package portal.publishers;

/**
 * Works out a derived value from the publishers it is given.
 */
public interface Evaluator {
    Object evaluate(Publisher inputs[]);
}
