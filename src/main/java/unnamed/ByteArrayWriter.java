/*
 * Appends 16- and 32-bit integers high byte first to a byte array that grows as needed; length
 * counts the bytes written, and data beyond it is unused.
 */
package unnamed;

/**
 * A growing byte array that values are written to, high byte first.
 */
final class ByteArrayWriter
{
    byte[] data = new byte[64];
    int length;

    final ByteArrayWriter putShort(int value)
    {
        ensure(2);
        data[length++] = (byte)(value >>> 8);
        data[length++] = (byte)value;
        return this;
    }

    final ByteArrayWriter putInt(int value)
    {
        ensure(4);
        data[length++] = (byte)(value >>> 24);
        data[length++] = (byte)(value >>> 16);
        data[length++] = (byte)(value >>> 8);
        data[length++] = (byte)value;
        return this;
    }

    private void ensure(int size)
    {
        if (length + size > data.length) {
            // Grows to double the size or to the size needed, whichever is larger, copying only
            // the written bytes.
            byte[] larger = new byte[Math.max(2 * data.length, length + size)];
            System.arraycopy(data, 0, larger, 0, length);
            data = larger;
        }
    }
}
