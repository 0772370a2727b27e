package unnamed;

/**
 * The settings of a protocol view.
 */
public interface ProtocolViewSettings {
}
