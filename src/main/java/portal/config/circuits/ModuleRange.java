/*
 * Represents an immutable inclusive range of ports or channels, with helpers for parsing comma
 * lists, printing them, totalling sizes and merging ranges. The natural order is by min, then by
 * max, which agrees with equals. A range whose max is below its min is empty, as NONE is.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/** An inclusive range of ports or channels, min..max. */
public final class ModuleRange implements Comparable {
    public static final ModuleRange NONE = new ModuleRange(0, -1);

    final int _min;
    final int _max;

    public ModuleRange(int value) {
        this(value, value);
    }

    public ModuleRange(int min, int max) {
        _min = min;
        _max = max;
    }

    public static ModuleRange parseIntegerRange(String text) {
        String s = text.trim();
        // The dash search starts at index 1, so a leading minus is read as a sign. For example,
        // "-3" is one value, "2-5" is 2 to 5, and "-3-1" is -3 to 1.
        int dash = s.indexOf('-', 1);
        if(dash < 0)
            return new ModuleRange(Integer.parseInt(s));
        return new ModuleRange(Integer.parseInt(s.substring(0, dash).trim()), Integer.parseInt(s.substring(dash + 1).trim()));
    }

    /**
     * Subtracts offset from both ends of each part. For example, "1-4, 7" with offset 1 gives
     * {0-3, 6}. Blank parts are skipped, and a non-number throws NumberFormatException.
     */
    public static SortedSet createRanges(String text, int offset) {
        SortedSet ranges = new TreeSet();
        String parts[] = text.split(",");
        for(int i = 0; i < parts.length; i++) {
            if(parts[i].trim().length() == 0)
                continue;
            ModuleRange r = parseIntegerRange(parts[i]);
            ranges.add(new ModuleRange(r._min - offset, r._max - offset));
        }
        return ranges;
    }

    /**
     * Reverses createRanges by adding offset back and joining the parts with commas in sorted
     * order. For example, {0-3, 6} with offset 1 prints "1-4,7".
     */
    public static String listToString(SortedSet ranges, int offset) {
        StringBuffer sb = new StringBuffer();
        for(Iterator i = ranges.iterator(); i.hasNext();) {
            ModuleRange r = (ModuleRange) i.next();
            sb.append(sb.length() == 0 ? "" : ",").append(new ModuleRange(r._min + offset, r._max + offset).toDisplayString());
        }
        return sb.toString();
    }

    /**
     * Empty ranges add nothing, because getSize clamps them to 0.
     */
    public static int totalSize(SortedSet ranges) {
        int size = 0;
        for(Iterator i = ranges.iterator(); i.hasNext();)
            size += ((ModuleRange) i.next()).getSize();
        return size;
    }

    /**
     * Sorts a copy of the list and leaves the input unchanged. Each range is merged into the
     * current one when it overlaps or touches it. For example, 1-3, 4-6 and 9 become 1-6 and 9,
     * while 2-8 and 3-5 become 2-8.
     */
    public static List join(List ranges) {
        List sorted = new ArrayList(ranges);
        Collections.sort(sorted);
        List joined = new ArrayList();
        ModuleRange current = null;
        for(Iterator i = sorted.iterator(); i.hasNext();) {
            ModuleRange r = (ModuleRange) i.next();
            if(current != null && r._min <= current._max + 1)
                current = new ModuleRange(current._min, Math.max(current._max, r._max));
            else {
                if(current != null)
                    joined.add(current);
                current = r;
            }
        }
        if(current != null)
            joined.add(current);
        return joined;
    }

    public final int getMin() {
        return _min;
    }

    public final int getMax() {
        return _max;
    }

    public final int getSize() {
        // The result is clamped at zero, so an empty range such as NONE (0..-1) has size 0, not
        // -1.
        return Math.max(0, _max - _min + 1);
    }

    public final boolean isValid() {
        return _min <= _max;
    }

    public final boolean contains(int value) {
        return _min <= value && value <= _max;
    }

    public final boolean contains(ModuleRange range) {
        // An empty range is never contained, not even in a range equal to itself.
        return range.isValid() && _min <= range._min && range._max <= _max;
    }

    public final ModuleRange fromMin(int size) {
        // Returns size values starting at min. For example, 5-9 with fromMin(3) gives 5-7.
        return new ModuleRange(_min, _min + size - 1);
    }

    public final SortedSet getValues() {
        SortedSet values = new TreeSet();
        for(Iterator i = new PortRangeIterator(this); i.hasNext();)
            values.add(i.next());
        return values;
    }

    public final int compareTo(Object other) {
        ModuleRange r = (ModuleRange) other;
        return _min != r._min ? Integer.compare(_min, r._min) : Integer.compare(_max, r._max);
    }

    public final boolean equals(Object obj) {
        return obj instanceof ModuleRange && _min == ((ModuleRange) obj)._min && _max == ((ModuleRange) obj)._max;
    }

    public final int hashCode() {
        return 31 * _min + _max;
    }

    public final String toDisplayString() {
        // A single value prints as one number, such as 7; a wider range prints as min-max, such as
        // 2-5.
        return _min == _max ? String.valueOf(_min) : _min + "-" + _max;
    }

    public final String toString() {
        return toDisplayString();
    }
}
