package portal.publishers;

/** Converts a device value to the value shown, and back. */
public interface ValueConverter {

    Object convertValue(Object value);

    Object convertBack(Object value);
}
