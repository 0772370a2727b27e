package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads one value off a stream; value holds the last value read.
 */
public abstract class ValueReader {
    int value;

    abstract void readFrom(DataInputStream stream) throws IOException;
}
