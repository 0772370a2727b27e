/*
 * Wraps a count of epoch milliseconds; equality and hash use only that number, and getDate builds
 * a new Date on each call.
 */
package wmt.common.framework;

import java.util.Date;

public final class TimeStamp implements Moment {
    private final long timestamp;

    public TimeStamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    public final Date getDate() {
        return new Date(timestamp);
    }

    public final boolean equals(Object other) {
        return other instanceof TimeStamp && ((TimeStamp) other).timestamp == timestamp;
    }

    public final int hashCode() {
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        return (int) (timestamp ^ timestamp >>> 32);
    }
}
