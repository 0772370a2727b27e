package syviza.definition;

import unnamed.NamedValue;
import unnamed.NamedValues;

/**
 * How a port of the device gets its address: not at all, set by hand, or by DHCP.
 */
public final class AddressMode extends NamedValue {
    public static final AddressMode NONE = new AddressMode("NONE", 0);
    public static final AddressMode STATIC = new AddressMode("STATIC", 1);
    public static final AddressMode DHCP = new AddressMode("DHCP", 2);
    public static final NamedValues VALUES = new NamedValues(NONE, STATIC, DHCP);

    private AddressMode(String name, int code) {
        super(name, code);
    }
}
