/*
 * Parses a dotted string into integer parts and compares them part by part, padding the shorter
 * one with zeros, so 4.2 equals 4.2.0.
 */
package wmt.common.app;

/**
 * A dotted version number such as 4.2.1. Missing trailing parts count as zero.
 */
public final class Version {
    private final int parts[];

    public Version(String text) {
        // An empty middle part, as in "4..2", or an empty text makes parseInt throw
        // NumberFormatException; so does any part that is not a plain integer.
        String split[] = text.trim().split("\\.");
        parts = new int[split.length];
        for(int i = 0; i < split.length; i++)
            parts[i] = Integer.parseInt(split[i]);
    }

    final int compareTo(Version other) {
        for(int i = 0; i < Math.max(parts.length, other.parts.length); i++) {
            int mine = i < parts.length ? parts[i] : 0;
            int his = i < other.parts.length ? other.parts[i] : 0;
            // Parts compare as numbers, not text: 4.2 against 4.10 compares 2 with 10 at index 1
            // and returns -1.
            if(mine != his)
                return mine < his ? -1 : 1;
        }
        return 0;
    }

    public final boolean isLaterThan(Object obj) {
        return compareTo((Version) obj) > 0;
    }

    public final boolean equals(Object obj) {
        return obj instanceof Version && compareTo((Version) obj) == 0;
    }

    /**
     * Trailing zeros are skipped so that 4.2 and 4.2.0, which equals() treats as the same, get the
     * same hash.
     */
    public final int hashCode() {
        int last = parts.length;
        while(last > 0 && parts[last - 1] == 0)
            last--;
        int hash = 0;
        for(int i = 0; i < last; i++)
            hash = hash * 31 + parts[i];
        return hash;
    }

    /**
     * Prints the parts as parsed, so 4.2.0 stays 4.2.0 and a part written 04 comes back as 4.
     */
    public final String toString() {
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < parts.length; i++) {
            if(i > 0)
                sb.append('.');
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
