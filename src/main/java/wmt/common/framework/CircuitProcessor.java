package wmt.common.framework;

/**
 * What handles the circuits that a protocol view changes.
 */
public interface CircuitProcessor {
}
