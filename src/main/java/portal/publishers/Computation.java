/*
 * Computes a value from the current values of the given input publishers.
 */
package portal.publishers;

public interface Computation {

    Object compute(Publisher inputs[]);
}
