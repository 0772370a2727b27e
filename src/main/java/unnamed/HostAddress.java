package unnamed;

/**
 * The address of a connected host as the device reports it:
 */
public final class HostAddress {
    private final String text;

    private HostAddress(String text) {
        this.text = text;
    }

    public static HostAddress fromOctets(byte octets[]) {
        return new HostAddress(octets.length == 4 ? new IpAddress(octets).toString() : new String(octets).trim());
    }

    public final String toString() {
        return text;
    }
}
