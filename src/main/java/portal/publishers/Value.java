/*
 * A Source type that adds no methods of its own.
 */
package portal.publishers;

public interface Value extends Source {
}
