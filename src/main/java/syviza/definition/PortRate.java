/*
 * Defines the two port rates, Auto with code 0 and Fixed with code 1, and the descriptor that
 * PortFields attaches to RATE_FIELD; its factory builds PortRate values from a name and code.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

public final class PortRate extends EnumValue {
    public static final PortRate AUTO = new PortRate("Auto", 0);
    public static final PortRate FIXED = new PortRate("Fixed", 1);
    public static final EnumDescriptor descriptor = new EnumDescriptor("PortRate", PortRate.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new PortRate(name, code);
        }
    });

    PortRate(String name, int code) {
        super(name, code);
    }
}
