package unnamed;

import java.util.Arrays;

/**
 * A string of bytes as the device keeps it. Its text form is the bytes in hex, two digits each.
 */
public final class Octets {
    private final byte bytes[];

    public Octets(byte bytes[]) {
        this.bytes = bytes.clone();
    }

    public Octets(String hex) {
        String digits = hex.replaceAll("[^0-9A-Fa-f]", "");
        bytes = new byte[digits.length() / 2];
        for(int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
    }

    public final byte[] getBytes() {
        return bytes.clone();
    }

    public final boolean equals(Object o) {
        return o instanceof Octets && Arrays.equals(bytes, ((Octets) o).bytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    public final String toString() {
        return ByteFormat.toHex(bytes);
    }
}
