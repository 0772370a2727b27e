/*
 * Declares the fourteen device objects of a port row as shared constants, and when the class loads
 * it attaches a value descriptor to seven of them: duplex, speed, rate, VLAN frame, tagging,
 * priority and use. Every object gets the same flag, byte and size arguments, so the objects
 * differ only in their names. Code that reads a field's descriptor can rely on the static block
 * having run, because Java initializes the class before any constant here is first used.
 */
package syviza.definition;

/**
 * The fields of a port row.
 */
public final class PortFields
{
    /**
     * The first argument is the class name joined to the field name, and the last is the field
     * name alone; every constant below follows that pattern.
     */
    public static final ObjectDefinition DUPLEX_FIELD = new ObjectDefinition("PortFields.DUPLEX_FIELD", true, (byte) 2, 4, null, true, "DUPLEX_FIELD");
    public static final ObjectDefinition ENABLED_FIELD = new ObjectDefinition("PortFields.ENABLED_FIELD", true, (byte) 2, 4, null, true, "ENABLED_FIELD");
    public static final ObjectDefinition GROUP_FIELD = new ObjectDefinition("PortFields.GROUP_FIELD", true, (byte) 2, 4, null, true, "GROUP_FIELD");
    public static final ObjectDefinition PORTS_FIELD = new ObjectDefinition("PortFields.PORTS_FIELD", true, (byte) 2, 4, null, true, "PORTS_FIELD");
    public static final ObjectDefinition PRIORITY_FIELD = new ObjectDefinition("PortFields.PRIORITY_FIELD", true, (byte) 2, 4, null, true, "PRIORITY_FIELD");
    public static final ObjectDefinition RANGE_FIELD = new ObjectDefinition("PortFields.RANGE_FIELD", true, (byte) 2, 4, null, true, "RANGE_FIELD");
    public static final ObjectDefinition RATE_FIELD = new ObjectDefinition("PortFields.RATE_FIELD", true, (byte) 2, 4, null, true, "RATE_FIELD");
    public static final ObjectDefinition SPEED_FIELD = new ObjectDefinition("PortFields.SPEED_FIELD", true, (byte) 2, 4, null, true, "SPEED_FIELD");
    public static final ObjectDefinition START_FIELD = new ObjectDefinition("PortFields.START_FIELD", true, (byte) 2, 4, null, true, "START_FIELD");
    public static final ObjectDefinition TAGGING_FIELD = new ObjectDefinition("PortFields.TAGGING_FIELD", true, (byte) 2, 4, null, true, "TAGGING_FIELD");
    public static final ObjectDefinition USE_FIELD = new ObjectDefinition("PortFields.USE_FIELD", true, (byte) 2, 4, null, true, "USE_FIELD");
    public static final ObjectDefinition USE_KEY_FIELD = new ObjectDefinition("PortFields.USE_KEY_FIELD", true, (byte) 2, 4, null, true, "USE_KEY_FIELD");
    public static final ObjectDefinition VALUE_FIELD = new ObjectDefinition("PortFields.VALUE_FIELD", true, (byte) 2, 4, null, true, "VALUE_FIELD");
    public static final ObjectDefinition VLAN_FRAME_FIELD = new ObjectDefinition("PortFields.VLAN_FRAME_FIELD", true, (byte) 2, 4, null, true, "VLAN_FRAME_FIELD");

    static
    {
        // This block must stay below the declarations, because static initializers run in text
        // order and the fields must already exist. Reading a descriptor such as
        // PortRate.descriptor first initializes that class, which builds its constants.
        DUPLEX_FIELD.setDescriptor(EthernetPortDuplex.duplexType);
        SPEED_FIELD.setDescriptor(unnamed.PortSpeed.descriptor);
        RATE_FIELD.setDescriptor(PortRate.descriptor);
        VLAN_FRAME_FIELD.setDescriptor(AcceptedVlanFrameType.descriptor);
        TAGGING_FIELD.setDescriptor(PortTagging.taggingType);
        PRIORITY_FIELD.setDescriptor(unnamed.Priority.descriptor);
        USE_FIELD.setDescriptor(EthernetPortUse.ethernetPortUseType);
    }

    /**
     * Private, so the class serves only as a holder of constants.
     */
    private PortFields()
    {
    }
}
