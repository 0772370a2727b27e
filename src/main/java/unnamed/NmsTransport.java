/*
 * Three fixed transport choices, DISABLED, MSOH and RSOH, each a name with a code from 1 to 3. ALL
 * lists them in that order.
 */
package unnamed;

public final class NmsTransport extends NamedValue {
    public static final NmsTransport DISABLED = new NmsTransport("DISABLED", 1);
    public static final NmsTransport MSOH = new NmsTransport("MSOH", 2);
    public static final NmsTransport RSOH = new NmsTransport("RSOH", 3);
    static final NmsTransport ALL[] = { DISABLED, MSOH, RSOH };

    private NmsTransport(String name, int code) {
        super(name, code);
    }
}
