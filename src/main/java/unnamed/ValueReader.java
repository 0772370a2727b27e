package unnamed;

/**
 * Reads one value off a stream; value holds the last value read.
 */
public abstract class ValueReader {
    int value;
}
