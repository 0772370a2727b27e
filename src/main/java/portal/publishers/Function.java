/*
 * A function from an array of sources to one derived value.
 */
package portal.publishers;

public interface Function {

    Object apply(Source inputs[]);
}
