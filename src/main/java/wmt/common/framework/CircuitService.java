/*
 * A circuit service type with no members of its own.
 */
package wmt.common.framework;

public interface CircuitService {
}
