/*
 * Holds forty ObjectDefinition constants, and a static block that runs after every field above it
 * has been built attaches a descriptor only to SHUTDOWN_MODE. Each key joins the holder name
 * Definitions and the field name, which also appears as the last argument. A field that shares its
 * last argument with another holder, such as PORT_DUPLEX, therefore still has a distinct key. The
 * private constructor keeps the class a holder of constants only.
 */
package syviza.definition;

/**
 * The device objects of the diagnostics.
 */
public final class Definitions
{
    /**
     * Every entry passes true, null and true in its second, fifth and sixth places. Each differs
     * from the others only in its key, its last argument and its number pair.
     */
    public static final ObjectDefinition AGGREGATION_PATH = new ObjectDefinition("Definitions.AGGREGATION_PATH", true, (byte) 2, 4, null, true, "AGGREGATION_PATH");
    /**
     * ALARM_NAME, ALARM_TRIGGERS and ALARM_WORD open the fourteen entries that use (byte) 4 and
     * 64. The others are DIAGNOSTIC_DETAIL, DPP_STATUS, LISTING, MAC_ADDRESS_TABLE,
     * MAC_TABLE_INFO, PHYSICAL_ADDRESS, PORT_MAC_ADDRESS and the four RWPR entries, and the rest
     * use (byte) 2 and 4.
     */
    public static final ObjectDefinition ALARM_NAME = new ObjectDefinition("Definitions.ALARM_NAME", true, (byte) 4, 64, null, true, "ALARM_NAME");
    public static final ObjectDefinition ALARM_TRIGGERS = new ObjectDefinition("Definitions.ALARM_TRIGGERS", true, (byte) 4, 64, null, true, "ALARM_TRIGGERS");
    public static final ObjectDefinition ALARM_WORD = new ObjectDefinition("Definitions.ALARM_WORD", true, (byte) 4, 64, null, true, "ALARM_WORD");
    public static final ObjectDefinition ALTERNATE_DATA_DIRECTION = new ObjectDefinition("Definitions.ALTERNATE_DATA_DIRECTION", true, (byte) 2, 4, null, true, "ALTERNATE_DATA_DIRECTION");
    public static final ObjectDefinition DATA_DIRECTION = new ObjectDefinition("Definitions.DATA_DIRECTION", true, (byte) 2, 4, null, true, "DATA_DIRECTION");
    public static final ObjectDefinition DIAGNOSTIC_DETAIL = new ObjectDefinition("Definitions.DIAGNOSTIC_DETAIL", true, (byte) 4, 64, null, true, "DIAGNOSTIC_DETAIL");
    /**
     * DIAGNOSTIC_TIMER comes before DIAGNOSTIC_MANAGER, LOCAL_PEER before LISTING, and RESTRICTED
     * before REMOTE_PEER, so declaration order is not strictly alphabetical.
     */
    public static final ObjectDefinition DIAGNOSTIC_TIMER = new ObjectDefinition("Definitions.DIAGNOSTIC_TIMER", true, (byte) 2, 4, null, true, "DIAGNOSTIC_TIMER");
    public static final ObjectDefinition DIAGNOSTIC_MANAGER = new ObjectDefinition("Definitions.DIAGNOSTIC_MANAGER", true, (byte) 2, 4, null, true, "DIAGNOSTIC_MANAGER");
    public static final ObjectDefinition DIAGNOSTIC_RESULT = new ObjectDefinition("Definitions.DIAGNOSTIC_RESULT", true, (byte) 2, 4, null, true, "DIAGNOSTIC_RESULT");
    public static final ObjectDefinition DIRECTION = new ObjectDefinition("Definitions.DIRECTION", true, (byte) 2, 4, null, true, "DIRECTION");
    public static final ObjectDefinition DPP_STATUS = new ObjectDefinition("Definitions.DPP_STATUS", true, (byte) 4, 64, null, true, "DPP_STATUS");
    public static final ObjectDefinition LINK_TYPE = new ObjectDefinition("Definitions.LINK_TYPE", true, (byte) 2, 4, null, true, "LINK_TYPE");
    public static final ObjectDefinition LOCAL_PEER = new ObjectDefinition("Definitions.LOCAL_PEER", true, (byte) 2, 4, null, true, "LOCAL_PEER");
    public static final ObjectDefinition LISTING = new ObjectDefinition("Definitions.LISTING", true, (byte) 4, 64, null, true, "LISTING");
    public static final ObjectDefinition MAC_ADDRESS_TABLE = new ObjectDefinition("Definitions.MAC_ADDRESS_TABLE", true, (byte) 4, 64, null, true, "MAC_ADDRESS_TABLE");
    public static final ObjectDefinition MAC_TABLE_INFO = new ObjectDefinition("Definitions.MAC_TABLE_INFO", true, (byte) 4, 64, null, true, "MAC_TABLE_INFO");
    /**
     * MAC_TABLE_STATUS uses (byte) 2 and 4 even though MAC_ADDRESS_TABLE and MAC_TABLE_INFO just
     * above it use (byte) 4 and 64.
     */
    public static final ObjectDefinition MAC_TABLE_STATUS = new ObjectDefinition("Definitions.MAC_TABLE_STATUS", true, (byte) 2, 4, null, true, "MAC_TABLE_STATUS");
    public static final ObjectDefinition PHYSICAL_ADDRESS = new ObjectDefinition("Definitions.PHYSICAL_ADDRESS", true, (byte) 4, 64, null, true, "PHYSICAL_ADDRESS");
    /**
     * PORT_DUPLEX, PORT_SPEED and PORT_STATE carry the same last arguments as the like-named
     * fields in Attributes but take the Definitions key prefix. None of the six gets a descriptor
     * in either holder.
     */
    public static final ObjectDefinition PORT_DUPLEX = new ObjectDefinition("Definitions.PORT_DUPLEX", true, (byte) 2, 4, null, true, "PORT_DUPLEX");
    public static final ObjectDefinition PORT_INDEX = new ObjectDefinition("Definitions.PORT_INDEX", true, (byte) 2, 4, null, true, "PORT_INDEX");
    public static final ObjectDefinition PORT_MAC_ADDRESS = new ObjectDefinition("Definitions.PORT_MAC_ADDRESS", true, (byte) 4, 64, null, true, "PORT_MAC_ADDRESS");
    public static final ObjectDefinition PORT_QUERY = new ObjectDefinition("Definitions.PORT_QUERY", true, (byte) 2, 4, null, true, "PORT_QUERY");
    public static final ObjectDefinition PORT_SPEED = new ObjectDefinition("Definitions.PORT_SPEED", true, (byte) 2, 4, null, true, "PORT_SPEED");
    public static final ObjectDefinition PORT_STATE = new ObjectDefinition("Definitions.PORT_STATE", true, (byte) 2, 4, null, true, "PORT_STATE");
    /**
     * Shares its last argument with CircuitAttributes.RESTRICTED; both use (byte) 2 and 4 and
     * differ only by key prefix.
     */
    public static final ObjectDefinition RESTRICTED = new ObjectDefinition("Definitions.RESTRICTED", true, (byte) 2, 4, null, true, "RESTRICTED");
    public static final ObjectDefinition REMOTE_PEER = new ObjectDefinition("Definitions.REMOTE_PEER", true, (byte) 2, 4, null, true, "REMOTE_PEER");
    public static final ObjectDefinition REQUESTED_DATA_DIRECTION = new ObjectDefinition("Definitions.REQUESTED_DATA_DIRECTION", true, (byte) 2, 4, null, true, "REQUESTED_DATA_DIRECTION");
    public static final ObjectDefinition RWPR = new ObjectDefinition("Definitions.RWPR", true, (byte) 4, 64, null, true, "RWPR");
    public static final ObjectDefinition RWPR_PORT_DETAIL = new ObjectDefinition("Definitions.RWPR_PORT_DETAIL", true, (byte) 4, 64, null, true, "RWPR_PORT_DETAIL");
    public static final ObjectDefinition RWPR_PORT_EXTENDED = new ObjectDefinition("Definitions.RWPR_PORT_EXTENDED", true, (byte) 4, 64, null, true, "RWPR_PORT_EXTENDED");
    public static final ObjectDefinition RWPR_PORT_STATE = new ObjectDefinition("Definitions.RWPR_PORT_STATE", true, (byte) 4, 64, null, true, "RWPR_PORT_STATE");
    public static final ObjectDefinition SHUTDOWN_MODE = new ObjectDefinition("Definitions.SHUTDOWN_MODE", true, (byte) 2, 4, null, true, "SHUTDOWN_MODE");
    public static final ObjectDefinition TEST_FAILED = new ObjectDefinition("Definitions.TEST_FAILED", true, (byte) 2, 4, null, true, "TEST_FAILED");
    public static final ObjectDefinition TEST_STATISTIC = new ObjectDefinition("Definitions.TEST_STATISTIC", true, (byte) 2, 4, null, true, "TEST_STATISTIC");
    public static final ObjectDefinition TRAFFIC_IN = new ObjectDefinition("Definitions.TRAFFIC_IN", true, (byte) 2, 4, null, true, "TRAFFIC_IN");
    public static final ObjectDefinition TRAFFIC_OUT = new ObjectDefinition("Definitions.TRAFFIC_OUT", true, (byte) 2, 4, null, true, "TRAFFIC_OUT");
    public static final ObjectDefinition TRUNK_QUERY = new ObjectDefinition("Definitions.TRUNK_QUERY", true, (byte) 2, 4, null, true, "TRUNK_QUERY");
    public static final ObjectDefinition UPTIME = new ObjectDefinition("Definitions.UPTIME", true, (byte) 2, 4, null, true, "UPTIME");
    public static final ObjectDefinition VC_STATE = new ObjectDefinition("Definitions.VC_STATE", true, (byte) 2, 4, null, true, "VC_STATE");

    /**
     * Runs once, after all forty field initializers. It first initializes ShutdownMode if needed,
     * because it reads that class's static descriptor field.
     */
    static
    {
        SHUTDOWN_MODE.setDescriptor(ShutdownMode.descriptor);
    }

    /**
     * Private and empty so the class is never instantiated.
     */
    private Definitions()
    {
    }
}
