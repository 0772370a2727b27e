package wmt.common.framework;

/** What a session is on: the device, or a module with circuits. */
public final class ConnectionKind {
    public static final ConnectionKind DEVICE = new ConnectionKind("DEVICE");
    public static final ConnectionKind CIRCUITS = new ConnectionKind("CIRCUITS");

    private final String name;

    private ConnectionKind(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
