/*
 * Computes one value from an array of input publishers.
 */
package portal.publishers;

public interface PublisherFunction {

    Object compute(Publisher inputs[]);
}
