/*
 * Hashes a byte array by its content; a null array hashes to 0.
 */
package unnamed;

import java.util.Arrays;

public final class HashCodes {

    private HashCodes() {}

    public static int of(byte bytes[]) {
        return Arrays.hashCode(bytes);
    }
}
