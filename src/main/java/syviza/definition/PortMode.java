/*
 * Defines two port modes, Standard with code 0 and Extended with code 1, and a descriptor whose
 * factory builds PortMode values from a name and code; the descriptor is declared after both
 * constants.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

public final class PortMode extends EnumValue {
    public static final PortMode STANDARD = new PortMode("Standard", 0);
    public static final PortMode EXTENDED = new PortMode("Extended", 1);
    public static final EnumDescriptor descriptor = new EnumDescriptor("PortMode", PortMode.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new PortMode(name, code);
        }
    });

    PortMode(String name, int code) {
        super(name, code);
    }
}
