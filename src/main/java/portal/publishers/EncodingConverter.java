package portal.publishers;

/** Converts device encodings to values and values back to their encodings. */
public interface EncodingConverter extends Converter {
}
