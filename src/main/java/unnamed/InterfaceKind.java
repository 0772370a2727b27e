package unnamed;

/** The kind of an IP interface, as the device names it. */
public final class InterfaceKind extends NamedValue {
    public static final InterfaceKind ethernet = new InterfaceKind("ethernet", 1);
    public static final InterfaceKind loopback = new InterfaceKind("loopback", 2);

    private InterfaceKind(String name, int code) {
        super(name, code);
    }

    static InterfaceKind of(Object name) {
        return loopback.toString().equals(name) ? loopback : ethernet;
    }
}
