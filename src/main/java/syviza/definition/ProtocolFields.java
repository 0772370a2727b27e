/*
 * Holds four device-object constants for a protocol's enable flag and loopback state; each is
 * built with the same arguments apart from its names, and none is given a descriptor.
 */
package syviza.definition;

public final class ProtocolFields
{
    public static final ObjectDefinition ENABLE_FLAG = new ObjectDefinition("ProtocolFields.ENABLE_FLAG", true, (byte) 2, 4, null, true, "ENABLE_FLAG");
    public static final ObjectDefinition LOOPBACK_ACTIVE = new ObjectDefinition("ProtocolFields.LOOPBACK_ACTIVE", true, (byte) 2, 4, null, true, "LOOPBACK_ACTIVE");
    public static final ObjectDefinition LOOPBACK_MODE = new ObjectDefinition("ProtocolFields.LOOPBACK_MODE", true, (byte) 2, 4, null, true, "LOOPBACK_MODE");
    public static final ObjectDefinition LOOPBACK_TARGET = new ObjectDefinition("ProtocolFields.LOOPBACK_TARGET", true, (byte) 2, 4, null, true, "LOOPBACK_TARGET");

    /**
     * Private, so the class is never instantiated.
     */
    private ProtocolFields()
    {
    }
}
