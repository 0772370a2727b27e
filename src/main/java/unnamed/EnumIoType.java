package unnamed;

/**
 * An enumerated type sent as the byte code of its values.
 */
public final class EnumIoType implements IoType {
    private final String name;
    private final Class type;
    private final EnumIoCodec codec;

    public EnumIoType(String name, Class type, EnumIoCodec codec) {
        this.name = name;
        this.type = type;
        this.codec = codec;
    }

    public final Object decode(byte code) throws InvalidCodeException {
        return codec.decode(type, code);
    }

    public final String toString() {
        return name;
    }
}
