package portal.publishers;

/** The declared type of a published value. */
public interface ValueType {
}
