/*
 * Holds seven ObjectDefinition constants; a static block then attaches descriptors to PORT_USE and
 * PORT_MODE once the fields exist.
 */
package syviza.definition;

/**
 * The device properties of a port row.
 */
public final class DeviceProperties
{
    public static final ObjectDefinition ARP_REPLY = new ObjectDefinition("DeviceProperties.ARP_REPLY", true, (byte) 2, 4, null, true, "ARP_REPLY");
    /**
     * DESCRIPTION and MAC_ADDRESS are the only entries here with (byte) 4 and 64.
     */
    public static final ObjectDefinition DESCRIPTION = new ObjectDefinition("DeviceProperties.DESCRIPTION", true, (byte) 4, 64, null, true, "DESCRIPTION");
    public static final ObjectDefinition MAC_ADDRESS = new ObjectDefinition("DeviceProperties.MAC_ADDRESS", true, (byte) 4, 64, null, true, "MAC_ADDRESS");
    public static final ObjectDefinition PORT_MODE = new ObjectDefinition("DeviceProperties.PORT_MODE", true, (byte) 2, 4, null, true, "PORT_MODE");
    /**
     * Bound below to EthernetPortUse.ethernetPortUseType, not the PortUse.descriptor given to
     * Attributes.PORT_USE, which has the same last argument.
     */
    public static final ObjectDefinition PORT_USE = new ObjectDefinition("DeviceProperties.PORT_USE", true, (byte) 2, 4, null, true, "PORT_USE");
    public static final ObjectDefinition VLAN_ID = new ObjectDefinition("DeviceProperties.VLAN_ID", true, (byte) 2, 4, null, true, "VLAN_ID");
    public static final ObjectDefinition VLAN_PRIORITY = new ObjectDefinition("DeviceProperties.VLAN_PRIORITY", true, (byte) 2, 4, null, true, "VLAN_PRIORITY");

    static
    {
        PORT_USE.setDescriptor(EthernetPortUse.ethernetPortUseType);
        PORT_MODE.setDescriptor(PortMode.descriptor);
    }

    /**
     * Private and empty, so no instance can be created.
     */
    private DeviceProperties()
    {
    }
}
