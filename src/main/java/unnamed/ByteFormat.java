/*
 * Writes each byte as two uppercase hex digits, high nibble first, so -1 becomes FF and an empty
 * array gives an empty string.
 */
package unnamed;

/**
 * Bytes written as text.
 */
public final class ByteFormat {
    private ByteFormat() {}

    public static String toHex(byte bytes[]) {
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < bytes.length; i++)
            sb.append(Character.toUpperCase(Character.forDigit((bytes[i] >> 4) & 0xf, 16))).append(Character.toUpperCase(Character.forDigit(bytes[i] & 0xf, 16)));
        return sb.toString();
    }
}
