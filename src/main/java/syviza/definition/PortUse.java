/*
 * Defines four port uses, Unused, Access, Trunk and Uplink, with codes 0 to 3, and a descriptor
 * whose factory builds PortUse values from a name and code.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

public final class PortUse extends EnumValue {
    public static final PortUse UNUSED = new PortUse("Unused", 0);
    public static final PortUse ACCESS = new PortUse("Access", 1);
    public static final PortUse TRUNK = new PortUse("Trunk", 2);
    public static final PortUse UPLINK = new PortUse("Uplink", 3);
    /**
     * Built after the four constants, since static fields initialize in text order.
     */
    public static final EnumDescriptor descriptor = new EnumDescriptor("PortUse", PortUse.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new PortUse(name, code);
        }
    });

    PortUse(String name, int code) {
        super(name, code);
    }
}
