/*
 * Declares, as shared constants, the 27 device objects carried in records of the record protocol,
 * and gives MAPPING_MODE and CATEGORY a value descriptor when the class loads. The keys fall into
 * two argument groups. The address, alias, port-name, port-description, subnet-mask and
 * tributary-name keys use byte 4 with size 64, and the other thirteen use byte 2 with size 4.
 * AddressKind takes IP_ADDRESS_1 and SUBNET_MASK from here, and AddressField reads and writes the
 * objects they name.
 */
package syviza.definition;

/**
 * The device objects that records of the record protocol carry.
 */
public final class ProtocolKeys
{
    /**
     * The first argument is the class name joined to the field name, and the last is the field
     * name alone; all 27 keys follow that pattern.
     */
    public static final ObjectDefinition CATEGORY = new ObjectDefinition("ProtocolKeys.CATEGORY", true, (byte) 2, 4, null, true, "CATEGORY");
    public static final ObjectDefinition IDENTIFIER = new ObjectDefinition("ProtocolKeys.IDENTIFIER", true, (byte) 2, 4, null, true, "IDENTIFIER");
    /**
     * AddressKind uses only the first of the five address keys. AddressField reads it with a GGET
     * request when the field is built, and writes it with a GSET request when Enter is pressed in
     * the field.
     */
    public static final ObjectDefinition IP_ADDRESS_1 = new ObjectDefinition("ProtocolKeys.IP_ADDRESS_1", true, (byte) 4, 64, null, true, "IP_ADDRESS_1");
    public static final ObjectDefinition IP_ADDRESS_2 = new ObjectDefinition("ProtocolKeys.IP_ADDRESS_2", true, (byte) 4, 64, null, true, "IP_ADDRESS_2");
    public static final ObjectDefinition IP_ADDRESS_3 = new ObjectDefinition("ProtocolKeys.IP_ADDRESS_3", true, (byte) 4, 64, null, true, "IP_ADDRESS_3");
    public static final ObjectDefinition IP_ADDRESS_4 = new ObjectDefinition("ProtocolKeys.IP_ADDRESS_4", true, (byte) 4, 64, null, true, "IP_ADDRESS_4");
    public static final ObjectDefinition IP_ADDRESS_5 = new ObjectDefinition("ProtocolKeys.IP_ADDRESS_5", true, (byte) 4, 64, null, true, "IP_ADDRESS_5");
    public static final ObjectDefinition IP_ALIAS_1 = new ObjectDefinition("ProtocolKeys.IP_ALIAS_1", true, (byte) 4, 64, null, true, "IP_ALIAS_1");
    public static final ObjectDefinition IP_ALIAS_2 = new ObjectDefinition("ProtocolKeys.IP_ALIAS_2", true, (byte) 4, 64, null, true, "IP_ALIAS_2");
    public static final ObjectDefinition IP_ALIAS_3 = new ObjectDefinition("ProtocolKeys.IP_ALIAS_3", true, (byte) 4, 64, null, true, "IP_ALIAS_3");
    public static final ObjectDefinition IP_ALIAS_4 = new ObjectDefinition("ProtocolKeys.IP_ALIAS_4", true, (byte) 4, 64, null, true, "IP_ALIAS_4");
    public static final ObjectDefinition IP_ALIAS_5 = new ObjectDefinition("ProtocolKeys.IP_ALIAS_5", true, (byte) 4, 64, null, true, "IP_ALIAS_5");
    public static final ObjectDefinition IP_PORT_DESCRIPTION = new ObjectDefinition("ProtocolKeys.IP_PORT_DESCRIPTION", true, (byte) 4, 64, null, true, "IP_PORT_DESCRIPTION");
    public static final ObjectDefinition IP_PORT_NAME = new ObjectDefinition("ProtocolKeys.IP_PORT_NAME", true, (byte) 4, 64, null, true, "IP_PORT_NAME");
    public static final ObjectDefinition MAPPING_MODE = new ObjectDefinition("ProtocolKeys.MAPPING_MODE", true, (byte) 2, 4, null, true, "MAPPING_MODE");
    public static final ObjectDefinition RANGE_DELETE = new ObjectDefinition("ProtocolKeys.RANGE_DELETE", true, (byte) 2, 4, null, true, "RANGE_DELETE");
    public static final ObjectDefinition RANGE_END = new ObjectDefinition("ProtocolKeys.RANGE_END", true, (byte) 2, 4, null, true, "RANGE_END");
    public static final ObjectDefinition RANGE_GATEWAY = new ObjectDefinition("ProtocolKeys.RANGE_GATEWAY", true, (byte) 2, 4, null, true, "RANGE_GATEWAY");
    public static final ObjectDefinition RANGE_START = new ObjectDefinition("ProtocolKeys.RANGE_START", true, (byte) 2, 4, null, true, "RANGE_START");
    public static final ObjectDefinition RANGE_STATUS = new ObjectDefinition("ProtocolKeys.RANGE_STATUS", true, (byte) 2, 4, null, true, "RANGE_STATUS");
    /**
     * Used by AddressKind.SUBNET_MASK, so AddressField reads and writes it in the same cycle as
     * IP_ADDRESS_1.
     */
    public static final ObjectDefinition SUBNET_MASK = new ObjectDefinition("ProtocolKeys.SUBNET_MASK", true, (byte) 4, 64, null, true, "SUBNET_MASK");
    public static final ObjectDefinition TRIBUTARY_ENABLED = new ObjectDefinition("ProtocolKeys.TRIBUTARY_ENABLED", true, (byte) 2, 4, null, true, "TRIBUTARY_ENABLED");
    public static final ObjectDefinition TRIBUTARY_MAPPING = new ObjectDefinition("ProtocolKeys.TRIBUTARY_MAPPING", true, (byte) 2, 4, null, true, "TRIBUTARY_MAPPING");
    public static final ObjectDefinition TRIBUTARY_NAME = new ObjectDefinition("ProtocolKeys.TRIBUTARY_NAME", true, (byte) 4, 64, null, true, "TRIBUTARY_NAME");
    public static final ObjectDefinition TRIBUTARY_TYPE = new ObjectDefinition("ProtocolKeys.TRIBUTARY_TYPE", true, (byte) 2, 4, null, true, "TRIBUTARY_TYPE");
    public static final ObjectDefinition UNWRAP_MODE = new ObjectDefinition("ProtocolKeys.UNWRAP_MODE", true, (byte) 2, 4, null, true, "UNWRAP_MODE");
    public static final ObjectDefinition WRAP_MODE = new ObjectDefinition("ProtocolKeys.WRAP_MODE", true, (byte) 2, 4, null, true, "WRAP_MODE");

    /**
     * This block must follow the declarations, since static initializers run in text order; only
     * these two of the 27 keys get a descriptor here.
     */
    static
    {
        MAPPING_MODE.setDescriptor(MappingMode.TYPE);
        CATEGORY.setDescriptor(unnamed.ResultCategory.TYPE);
    }

    /**
     * Private, so the class is only a holder of constants.
     */
    private ProtocolKeys()
    {
    }
}
