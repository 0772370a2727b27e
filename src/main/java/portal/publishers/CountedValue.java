package portal.publishers;

/**
 * Something that holds a number of entries.
 */
public interface CountedValue {
    int size();
}
