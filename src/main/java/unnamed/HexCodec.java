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
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < bytes.length; i++)
            sb.append(Character.forDigit((bytes[i] >> 4) & 15, 16)).append(Character.forDigit(bytes[i] & 15, 16));
        return sb.toString();
    }
}
