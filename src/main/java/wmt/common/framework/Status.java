package wmt.common.framework;

/** The status of a port, as the device reports it. */
public final class Status {
    private final Object value;

    public Status(Object value) {
        this.value = value;
    }

    public final String toString() {
        return String.valueOf(value);
    }
}
