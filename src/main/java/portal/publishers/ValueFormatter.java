package portal.publishers;

/** Gives the shown form of a value. */
public interface ValueFormatter {
    Object format(Object value);
}
