/*
 * Derives text from a count publisher: the count as a locale-grouped integer, a space, then the
 * bytes message.
 */
package unnamed;

import java.text.NumberFormat;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/** Byte counts as text. */
public final class ByteCountFormat {
    private ByteCountFormat() {}

    public static Publisher format(Publisher count) {
        // In a US locale 1234567 becomes "1,234,567" before the message.
        return new DerivedPublisher((ValueFunction) in -> NumberFormat.getIntegerInstance().format(in[0].getValue()) + " " + Messages.BYTES.format(), count);
    }
}
