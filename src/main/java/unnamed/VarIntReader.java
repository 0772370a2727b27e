package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class VarIntReader extends ValueReader {
    final void readFrom(DataInputStream stream) throws IOException {
        // Seven bits per byte, most significant first; a set high bit means more bytes follow
        int result = 0;
        int current;
        do {
            int shifted = result << 7;
            // Example: bytes 0x81 then 0x01 give (1 << 7) | 1 = 129. Beyond five bytes, the high
            // bits shift out of the int.
            current = stream.readByte();
            int low = current & 127;
            result = shifted | low;
        } while((current & -128) != 0);
        
        this.value = result;
    }
}
