/*
 * Holds seventeen ObjectDefinition constants as interface fields, so each is implicitly public,
 * static and final and is built when the interface is first initialized. Every entry follows one
 * pattern: a key made of the holder name, a dot and the field name; the field name again as the
 * last argument; true, null and true in the second, fifth and sixth places; and either (byte) 2
 * with 4 or (byte) 4 with 64 in between. No descriptor is attached to any of them, since an
 * interface cannot hold the static initializer block the class-based holders use.
 */
package syviza.definition;

/**
 * The attributes of circuits and connected hosts on the device.
 */
public interface Attribute
{
    ObjectDefinition CIRCUIT_TYPE = new ObjectDefinition("Attribute.CIRCUIT_TYPE", true, (byte) 2, 4, null, true, "CIRCUIT_TYPE");
    /**
     * CONNECTED_HOST and DESCRIPTION are the only entries here built with (byte) 4 and 64; the
     * other fifteen use (byte) 2 and 4.
     */
    ObjectDefinition CONNECTED_HOST = new ObjectDefinition("Attribute.CONNECTED_HOST", true, (byte) 4, 64, null, true, "CONNECTED_HOST");
    ObjectDefinition DESCRIPTION = new ObjectDefinition("Attribute.DESCRIPTION", true, (byte) 4, 64, null, true, "DESCRIPTION");
    ObjectDefinition DEVICE_ID = new ObjectDefinition("Attribute.DEVICE_ID", true, (byte) 2, 4, null, true, "DEVICE_ID");
    ObjectDefinition MAINTENANCE = new ObjectDefinition("Attribute.MAINTENANCE", true, (byte) 2, 4, null, true, "MAINTENANCE");
    ObjectDefinition NETWORK = new ObjectDefinition("Attribute.NETWORK", true, (byte) 2, 4, null, true, "NETWORK");
    ObjectDefinition PARENT = new ObjectDefinition("Attribute.PARENT", true, (byte) 2, 4, null, true, "PARENT");
    ObjectDefinition PROTECTION_STATUS = new ObjectDefinition("Attribute.PROTECTION_STATUS", true, (byte) 2, 4, null, true, "PROTECTION_STATUS");
    ObjectDefinition RATE = new ObjectDefinition("Attribute.RATE", true, (byte) 2, 4, null, true, "RATE");
    ObjectDefinition SET = new ObjectDefinition("Attribute.SET", true, (byte) 2, 4, null, true, "SET");
    ObjectDefinition SIGNAL_FAIL = new ObjectDefinition("Attribute.SIGNAL_FAIL", true, (byte) 2, 4, null, true, "SIGNAL_FAIL");
    ObjectDefinition SIZE = new ObjectDefinition("Attribute.SIZE", true, (byte) 2, 4, null, true, "SIZE");
    ObjectDefinition SUSPECT = new ObjectDefinition("Attribute.SUSPECT", true, (byte) 2, 4, null, true, "SUSPECT");
    ObjectDefinition TERMINATE = new ObjectDefinition("Attribute.TERMINATE", true, (byte) 2, 4, null, true, "TERMINATE");
    ObjectDefinition TRIBUTARIES = new ObjectDefinition("Attribute.TRIBUTARIES", true, (byte) 2, 4, null, true, "TRIBUTARIES");
    ObjectDefinition TRIBUTARY_SCHEME = new ObjectDefinition("Attribute.TRIBUTARY_SCHEME", true, (byte) 2, 4, null, true, "TRIBUTARY_SCHEME");
    ObjectDefinition TROP_PRIME = new ObjectDefinition("Attribute.TROP_PRIME", true, (byte) 2, 4, null, true, "TROP_PRIME");
}
