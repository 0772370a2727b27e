package portal.publishers;

/**
 * A bound of a number field; a Limit without a number leaves that side open.
 */
public class Limit {
    public static final Limit UNBOUNDED = new Limit(null);
    public static final Limit DEFAULT = new Limit(null);
    public static final Limit ZERO = new Limit(Integer.valueOf(0));

    private final Object value;

    public Limit(Object value) {
        this.value = value;
    }

    public String toString() {
        return value instanceof Number ? String.valueOf(((Number) value).longValue()) : "";
    }
}
