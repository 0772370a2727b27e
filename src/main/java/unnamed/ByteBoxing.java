/*
 * Boxes a byte through Byte.valueOf, which hands back cached instances.
 */
package unnamed;

public final class ByteBoxing {

    private ByteBoxing() {}

    public static Byte box(byte value) {
        return Byte.valueOf(value);
    }
}
