package unnamed;

/**
 * Where a port lies on the device; a port that is not connected has no valid path.
 */
public interface PortPath {

    boolean isValid();
}
