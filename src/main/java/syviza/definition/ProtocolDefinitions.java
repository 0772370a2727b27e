/*
 * Holds four device objects as shared constants: a primary and a secondary protocol, each paired
 * with an option object.
 */
package syviza.definition;

/**
 * The device's objects of the protocols of its links: each protocol, and its option.
 */
public final class ProtocolDefinitions {
    public static final ObjectDefinition PRIMARY_PROTOCOL = new ObjectDefinition("ProtocolDefinitions.PRIMARY_PROTOCOL", true, (byte) 2, 4, null, true, "PRIMARY_PROTOCOL");
    /**
     * Options use byte 4 and size 64, the same arguments as the address and name keys in
     * ProtocolKeys, while both protocol objects use byte 2 and size 4.
     */
    public static final ObjectDefinition PRIMARY_PROTOCOL_OPTION = new ObjectDefinition("ProtocolDefinitions.PRIMARY_PROTOCOL_OPTION", true, (byte) 4, 64, null, true, "PRIMARY_PROTOCOL_OPTION");
    public static final ObjectDefinition SECONDARY_PROTOCOL = new ObjectDefinition("ProtocolDefinitions.SECONDARY_PROTOCOL", true, (byte) 2, 4, null, true, "SECONDARY_PROTOCOL");
    public static final ObjectDefinition SECONDARY_PROTOCOL_OPTION = new ObjectDefinition("ProtocolDefinitions.SECONDARY_PROTOCOL_OPTION", true, (byte) 4, 64, null, true, "SECONDARY_PROTOCOL_OPTION");

    private ProtocolDefinitions() {}
}
