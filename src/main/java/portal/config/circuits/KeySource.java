package portal.config.circuits;

/** Where a circuit key comes from. */
public interface KeySource {
}
