package wmt.common.components;

import java.text.DateFormat;
import java.util.HashMap;

import unnamed.Objects;
import unnamed.DateFormats;

import wmt.common.framework.TimeStamp;

/**
 * A period of the timeline between two timestamps, carrying a set of attributes.
 */
public final class TimelinePeriod implements Comparable {
    private final TimeStamp  start;

    private final TimeStamp  end;

    private final HashMap    attributes            = new HashMap(1);

    private final long       durationSeconds;

    /**
     * Creates a new {@code TimelinePeriod}.
     * 
     * @param begin the start timestamp
     * @param finish the end timestamp
     */
    public TimelinePeriod(TimeStamp begin, TimeStamp finish) {
        // Both ends are required; a null end throws before any field is set.
        if (begin == null || finish == null) {
            throw new NullPointerException();
        }
        start = begin;
        end = finish;

        // Whole seconds, truncated toward zero: 1999 ms gives 1, -1500 ms gives -1. An end before
        // the start is accepted and yields a negative duration.
        durationSeconds = (end.getDate().getTime() - start.getDate().getTime()) / 1000;
    }

    public final TimeStamp getStart() {
        return start;
    }

    public final TimeStamp getEnd() {
        return end;
    }

    public final void putAttribute(AttributeKey attribute, AttributeValue value) {
        Objects.check(attribute, value);
        attributes.put(attribute, value);
    }

    public final AttributeValue getAttribute(AttributeKey attribute) {
        return (AttributeValue)attributes.get(attribute);
    }

    public final long getDurationSeconds() {
        return durationSeconds;
    }

    /**
     * Orders by start date only; the end and attributes are ignored. The assert expects equal
     * durations and runs only with assertions enabled.
     */
    public final int compareTo(Object o) {
        if (!(o instanceof TimelinePeriod)) {
            return 0;
        }
        final TimelinePeriod other = (TimelinePeriod)o;
        assert durationSeconds == other.durationSeconds;

        // ascending by start date
        return start.getDate().compareTo(other.start.getDate());
    }

    /**
     * Merges another period to this one by combining its attributes. Note that the timestamps are
     * not altered.
     * 
     * @param neighbor a period with the same start and duration as this one
     */
    public final void mergeFrom(TimelinePeriod neighbor) {
        assert start.equals(neighbor.start) && durationSeconds == neighbor.durationSeconds;
        // Values from the neighbor replace this period's values under the same keys.
        attributes.putAll(neighbor.attributes);
    }

    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("TimelinePeriod");
        // Full date style with medium time style.
        DateFormat format = DateFormat.getDateTimeInstance(0, 2);
        buffer.append(DateFormats.format(format, start.getTimestamp()));
        buffer.append(" - ");
        buffer.append(DateFormats.format(format, end.getTimestamp()));
        buffer.append(" ");
        buffer.append(attributes);
        return buffer.toString();
    }
}
