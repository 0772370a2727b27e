/*
 * Defines four circuit kinds with codes 1 to 4 as a PortRole subtype, plus an EnumDescriptor whose
 * factory builds CircuitKind values from a name and code.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

/**
 * The kind of a circuit of an Ethernet component, as the device reports it.
 */
public final class CircuitKind extends PortRole {
    public static final CircuitKind PORT = new CircuitKind("Port", 1);
    public static final CircuitKind TAGGED_PORT = new CircuitKind("Tagged port", 2);
    public static final CircuitKind CHANNEL = new CircuitKind("Channel", 3);
    public static final CircuitKind TAGGED_CHANNEL = new CircuitKind("Tagged channel", 4);
    public static final EnumDescriptor descriptor = new EnumDescriptor("CircuitKind", CircuitKind.class, new EnumValueFactory() {
        // Each call makes a new object, so createValue("Port", 1) returns a new CircuitKind rather
        // than the PORT constant.
        public EnumValue createValue(String name, int code) {
            return new CircuitKind(name, code);
        }
    });

    CircuitKind(String name, int code) {
        super(name, code);
    }
}
