package unnamed;

/**
 * Tells whether a protocol applies to the device.
 */
public interface Applicability {

    boolean applies(NumericValue protocol);
}
