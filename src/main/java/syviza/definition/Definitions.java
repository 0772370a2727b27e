package syviza.definition;

/**
 * The device objects of the diagnostics.
 */
public final class Definitions
{
    public static final ObjectDefinition AGGREGATION_PATH = new ObjectDefinition("Definitions.AGGREGATION_PATH", true, (byte) 2, 4, null, true, "AGGREGATION_PATH");
    public static final ObjectDefinition ALTERNATE_DATA_DIRECTION = new ObjectDefinition("Definitions.ALTERNATE_DATA_DIRECTION", true, (byte) 2, 4, null, true, "ALTERNATE_DATA_DIRECTION");
    public static final ObjectDefinition DATA_DIRECTION = new ObjectDefinition("Definitions.DATA_DIRECTION", true, (byte) 2, 4, null, true, "DATA_DIRECTION");
    public static final ObjectDefinition DIAGNOSTIC_DETAIL = new ObjectDefinition("Definitions.DIAGNOSTIC_DETAIL", true, (byte) 4, 64, null, true, "DIAGNOSTIC_DETAIL");
    public static final ObjectDefinition DIAGNOSTIC_MANAGER = new ObjectDefinition("Definitions.DIAGNOSTIC_MANAGER", true, (byte) 2, 4, null, true, "DIAGNOSTIC_MANAGER");
    public static final ObjectDefinition DIAGNOSTIC_RESULT = new ObjectDefinition("Definitions.DIAGNOSTIC_RESULT", true, (byte) 2, 4, null, true, "DIAGNOSTIC_RESULT");
    public static final ObjectDefinition DIRECTION = new ObjectDefinition("Definitions.DIRECTION", true, (byte) 2, 4, null, true, "DIRECTION");
    public static final ObjectDefinition LINK_TYPE = new ObjectDefinition("Definitions.LINK_TYPE", true, (byte) 2, 4, null, true, "LINK_TYPE");
    public static final ObjectDefinition LOCAL_PEER = new ObjectDefinition("Definitions.LOCAL_PEER", true, (byte) 2, 4, null, true, "LOCAL_PEER");
    public static final ObjectDefinition MAC_ADDRESS_TABLE = new ObjectDefinition("Definitions.MAC_ADDRESS_TABLE", true, (byte) 4, 64, null, true, "MAC_ADDRESS_TABLE");
    public static final ObjectDefinition MAC_TABLE_INFO = new ObjectDefinition("Definitions.MAC_TABLE_INFO", true, (byte) 4, 64, null, true, "MAC_TABLE_INFO");
    public static final ObjectDefinition MAC_TABLE_STATUS = new ObjectDefinition("Definitions.MAC_TABLE_STATUS", true, (byte) 2, 4, null, true, "MAC_TABLE_STATUS");
    public static final ObjectDefinition PHYSICAL_ADDRESS = new ObjectDefinition("Definitions.PHYSICAL_ADDRESS", true, (byte) 4, 64, null, true, "PHYSICAL_ADDRESS");
    public static final ObjectDefinition PORT_DUPLEX = new ObjectDefinition("Definitions.PORT_DUPLEX", true, (byte) 2, 4, null, true, "PORT_DUPLEX");
    public static final ObjectDefinition PORT_INDEX = new ObjectDefinition("Definitions.PORT_INDEX", true, (byte) 2, 4, null, true, "PORT_INDEX");
    public static final ObjectDefinition PORT_MAC_ADDRESS = new ObjectDefinition("Definitions.PORT_MAC_ADDRESS", true, (byte) 4, 64, null, true, "PORT_MAC_ADDRESS");
    public static final ObjectDefinition PORT_QUERY = new ObjectDefinition("Definitions.PORT_QUERY", true, (byte) 2, 4, null, true, "PORT_QUERY");
    public static final ObjectDefinition PORT_SPEED = new ObjectDefinition("Definitions.PORT_SPEED", true, (byte) 2, 4, null, true, "PORT_SPEED");
    public static final ObjectDefinition PORT_STATE = new ObjectDefinition("Definitions.PORT_STATE", true, (byte) 2, 4, null, true, "PORT_STATE");
    public static final ObjectDefinition REMOTE_PEER = new ObjectDefinition("Definitions.REMOTE_PEER", true, (byte) 2, 4, null, true, "REMOTE_PEER");
    public static final ObjectDefinition REQUESTED_DATA_DIRECTION = new ObjectDefinition("Definitions.REQUESTED_DATA_DIRECTION", true, (byte) 2, 4, null, true, "REQUESTED_DATA_DIRECTION");
    public static final ObjectDefinition SHUTDOWN_MODE = new ObjectDefinition("Definitions.SHUTDOWN_MODE", true, (byte) 2, 4, null, true, "SHUTDOWN_MODE");
    public static final ObjectDefinition TRUNK_QUERY = new ObjectDefinition("Definitions.TRUNK_QUERY", true, (byte) 2, 4, null, true, "TRUNK_QUERY");
    public static final ObjectDefinition VC_STATE = new ObjectDefinition("Definitions.VC_STATE", true, (byte) 2, 4, null, true, "VC_STATE");

    private Definitions()
    {
    }
}
