package unnamed;

/** An IP interface of the device as it stands: whether it is enabled, and its kind. */
public final class IpInterface {
    private final boolean enabled;
    private final InterfaceKind kind;

    IpInterface(boolean enabled, InterfaceKind kind) {
        this.enabled = enabled;
        this.kind = kind;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final InterfaceKind getKind() {
        return kind;
    }
}
