package unnamed;

/**
 * Bytes to and from their hex text, two digits each.
 */
public final class HexCodec {

    private HexCodec() {}

    public static byte[] decode(String hex) {
        return new Octets(hex).getBytes();
    }

    public static String encode(byte bytes[]) {
        return ByteFormat.toHex(bytes).toLowerCase();
    }
}
