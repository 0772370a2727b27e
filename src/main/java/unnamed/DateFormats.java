/*
 * Formats a millisecond timestamp with a DateFormat that callers may share.
 */
package unnamed;

import java.text.DateFormat;
import java.util.Date;

public final class DateFormats {

    private DateFormats() {}

    public static String format(DateFormat format, long timestamp) {
        // DateFormat is not thread-safe, so the format stays locked while it is used.
        synchronized(format) {
            return format.format(new Date(timestamp));
        }
    }
}
