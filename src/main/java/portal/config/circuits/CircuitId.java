package portal.config.circuits;

/**
 * Names one circuit: on the device, the key of its row.
 */
public interface CircuitId {
}
