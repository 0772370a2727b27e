package unnamed;

/**
 * An address field of a record layout;
 */
public final class ByteField {
    final byte bytes[];

    public ByteField() {
        this(null);
    }

    public ByteField(byte bytes[]) {
        this.bytes = bytes;
    }
}
