/*
 * Holds four port-row roles with codes 0 to 3; it declares no descriptor, and the protected
 * constructor lets subclasses define further roles.
 */
package syviza.definition;

import unnamed.EnumValue;

/**
 * The role of a row of a port table.
 */
public class PortRole extends EnumValue {
    public static final PortRole NONE = new PortRole("None", 0);
    public static final PortRole PRIMARY = new PortRole("Primary", 1);
    public static final PortRole SECONDARY = new PortRole("Secondary", 2);
    public static final PortRole TERTIARY = new PortRole("Tertiary", 3);

    protected PortRole(String name, int code) {
        super(name, code);
    }
}
