/*
 * Defines seven roles with codes 0 to 6, running from NONE to RESERVED, each named exactly as its
 * constant, and a descriptor whose factory builds Role values from a name and code.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

public final class Role extends EnumValue {
    public static final Role NONE = new Role("NONE", 0);
    public static final Role OWNER = new Role("OWNER", 1);
    public static final Role CO_OWNER = new Role("CO_OWNER", 2);
    public static final Role OPERATOR = new Role("OPERATOR", 3);
    public static final Role SUPERVISOR = new Role("SUPERVISOR", 4);
    public static final Role ADMINISTRATOR = new Role("ADMINISTRATOR", 5);
    public static final Role RESERVED = new Role("RESERVED", 6);
    /**
     * Built after all seven constants, since static fields initialize in text order.
     */
    public static final EnumDescriptor descriptor = new EnumDescriptor("Role", Role.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new Role(name, code);
        }
    });

    Role(String name, int code) {
        super(name, code);
    }
}
