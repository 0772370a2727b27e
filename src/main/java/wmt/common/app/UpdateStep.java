package wmt.common.app;

/**
 * One update from a version to a later one: the size of its download and its checksum. Its spec
 * is "from:to:size:crc".
 */
final class UpdateStep implements Comparable {
    private Version from;
    private Version to;
    private int size = -1;
    private String crc;

    UpdateStep(String spec) {
        this(field(spec, 0), field(spec, 1), field(spec, 2), field(spec, 3));
    }

    UpdateStep(String from, String to, String size, String crc) {
        try {
            this.from = new Version(from);
            this.to = new Version(to);
            this.size = Integer.parseInt(size.trim());
        } catch(RuntimeException e) {
            this.size = -1;
        }
        this.crc = crc;
    }

    private static String field(String spec, int i) {
        String fields[] = spec.split(":", -1);
        return i < fields.length ? fields[i] : "";
    }

    /**
     * Valid when both versions and the size are readable, the size is not negative and the step
     * leads to a later version.
     */
    final boolean isValid() {
        return size >= 0 && to.isLaterThan(from);
    }

    final boolean startsAt(Version version) {
        return from.equals(version);
    }

    final Version getTo() {
        return to;
    }

    final int getSize() {
        return size;
    }

    final String toSpec() {
        return from + ":" + to + ":" + size + ":" + crc;
    }

    public final int compareTo(Object obj) {
        UpdateStep other = (UpdateStep) obj;
        int c = from.compareTo(other.from);
        if(c == 0)
            c = to.compareTo(other.to);
        if(c == 0)
            c = size - other.size;
        if(c == 0)
            c = crc.compareTo(other.crc);
        return c;
    }

    public final boolean equals(Object obj) {
        return obj instanceof UpdateStep && compareTo(obj) == 0;
    }

    public final int hashCode() {
        return from.hashCode() * 31 + to.hashCode();
    }

    public final String toString() {
        return toSpec();
    }
}
