package unnamed;

/**
 * How a value travels to and from the device as a byte code.
 */
public interface IoType {
    Object decode(byte code) throws InvalidCodeException;
}
