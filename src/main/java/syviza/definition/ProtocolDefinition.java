package syviza.definition;

import unnamed.NamedValue;

/**
 * A protocol that a link of the device runs; DEFAULT is the device's own choice.
 */
public final class ProtocolDefinition extends NamedValue {
    public static final ProtocolDefinition DEFAULT = new ProtocolDefinition("DEFAULT", 0);
    public static final ProtocolDefinition PPP = new ProtocolDefinition("PPP", 1);
    public static final ProtocolDefinition MULTILINK_PPP = new ProtocolDefinition("MULTILINK_PPP", 2);
    public static final ProtocolDefinition VALUES[] = { DEFAULT, PPP, MULTILINK_PPP };

    private ProtocolDefinition(String name, int code) {
        super(name, code);
    }

    /** The protocol of the code; DEFAULT for a code that names none. */
    public static ProtocolDefinition of(Object code) {
        for(int i = 0; i < VALUES.length; i++) {
            if(code instanceof Number && VALUES[i].getCode() == ((Number) code).intValue())
                return VALUES[i];
        }
        return DEFAULT;
    }
}
