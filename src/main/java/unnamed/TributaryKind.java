/*
 * Two tributary kinds with codes 1 and 2. The constructor is private, so no other kinds can be
 * made outside the class.
 */
package unnamed;

public final class TributaryKind extends NamedValue {
    public static final TributaryKind STANDARD = new TributaryKind("STANDARD", 1);
    public static final TributaryKind FALLBACK = new TributaryKind("FALLBACK", 2);

    private TributaryKind(String name, int code) {
        super(name, code);
    }
}
