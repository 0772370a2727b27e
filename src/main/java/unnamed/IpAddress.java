/*
 * Parses, stores and prints an IPv4 address as four bytes, with equality and hashing based on the
 * byte values. Both constructors reject anything other than four parts, and the array is copied in
 * and out so that an instance stays unchanged.
 */
package unnamed;

import java.util.Arrays;

/**
 * An IPv4 address, written as four numbers from 0 to 255 joined by dots.
 */
public final class IpAddress {
    public static final IpAddress EMPTY = new IpAddress("0.0.0.0");

    private final byte bytes[];

    public IpAddress(String text) {
        // The -1 limit keeps empty trailing parts, so 1.2.3. yields four parts and then fails the
        // digit check; null text becomes the string null and also fails.
        String parts[] = String.valueOf(text).split("\\.", -1);
        if(parts.length != 4)
            throw new IllegalArgumentException("Not an address: " + text);
        bytes = new byte[4];
        for(int i = 0; i < 4; i++) {
            // Each part must be one to three digits and at most 255, so 256 and 1a both fail.
            if(!parts[i].matches("\\d{1,3}") || Integer.parseInt(parts[i]) > 255)
                throw new IllegalArgumentException("Not an address: " + text);
            // Values from 128 to 255 wrap to negative bytes; toString masks them back with 255.
            bytes[i] = (byte) Integer.parseInt(parts[i]);
        }
    }

    IpAddress(byte bytes[]) {
        if(bytes.length != 4)
            throw new IllegalArgumentException("Not an address: " + bytes.length + " bytes");
        this.bytes = bytes.clone();
    }

    public static IpAddress parse(String text) {
        return new IpAddress(text);
    }

    public final byte[] getBytes() {
        return bytes.clone();
    }

    public final boolean equals(Object o) {
        return o instanceof IpAddress && Arrays.equals(bytes, ((IpAddress) o).bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    public final String toString() {
        return (bytes[0] & 255) + "." + (bytes[1] & 255) + "." + (bytes[2] & 255) + "." + (bytes[3] & 255);
    }
}
