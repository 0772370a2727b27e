/*
 * Holds eighty ObjectDefinition constants and, once they are built, attaches enum descriptors to
 * eight of them. Java initializes the fields in declaration order when the class is first
 * initialized, and then runs the static block that calls setDescriptor on those eight. Code that
 * reaches a field after initialization has finished therefore sees those calls already made. Each
 * key joins the holder name and the field name, and the same field name appears again as the last
 * argument. The key prefix therefore keeps these apart from same-named fields in other holders.
 * The private constructor keeps the class a holder of constants only.
 */
package syviza.definition;

/**
 * The attributes of ports, links and alarms on the device.
 */
public final class Attributes
{
    /**
     * Every definition in this class passes true, null and true in its second, fifth and sixth
     * places. The definitions differ only in key, last argument, and whether they use (byte) 2
     * with 4 or (byte) 4 with 64.
     */
    public static final ObjectDefinition ACTIVE_PORT_SETTING = new ObjectDefinition("Attributes.ACTIVE_PORT_SETTING", true, (byte) 2, 4, null, true, "ACTIVE_PORT_SETTING");
    public static final ObjectDefinition ALARM_ENABLED = new ObjectDefinition("Attributes.ALARM_ENABLED", true, (byte) 2, 4, null, true, "ALARM_ENABLED");
    public static final ObjectDefinition ALARM_LEVEL = new ObjectDefinition("Attributes.ALARM_LEVEL", true, (byte) 2, 4, null, true, "ALARM_LEVEL");
    public static final ObjectDefinition ALARM_MODE = new ObjectDefinition("Attributes.ALARM_MODE", true, (byte) 2, 4, null, true, "ALARM_MODE");
    public static final ObjectDefinition ALARM_STYLE = new ObjectDefinition("Attributes.ALARM_STYLE", true, (byte) 2, 4, null, true, "ALARM_STYLE");
    public static final ObjectDefinition ALARM_TYPE = new ObjectDefinition("Attributes.ALARM_TYPE", true, (byte) 2, 4, null, true, "ALARM_TYPE");
    public static final ObjectDefinition BACKUP_MASTER = new ObjectDefinition("Attributes.BACKUP_MASTER", true, (byte) 2, 4, null, true, "BACKUP_MASTER");
    public static final ObjectDefinition CHANNEL_MODEL = new ObjectDefinition("Attributes.CHANNEL_MODEL", true, (byte) 2, 4, null, true, "CHANNEL_MODEL");
    public static final ObjectDefinition CHANNEL_NUMBER = new ObjectDefinition("Attributes.CHANNEL_NUMBER", true, (byte) 2, 4, null, true, "CHANNEL_NUMBER");
    public static final ObjectDefinition CIRCUIT_LIST = new ObjectDefinition("Attributes.CIRCUIT_LIST", true, (byte) 2, 4, null, true, "CIRCUIT_LIST");
    public static final ObjectDefinition CLONES = new ObjectDefinition("Attributes.CLONES", true, (byte) 2, 4, null, true, "CLONES");
    /**
     * DEVICE_REPORT is the first of ten entries here that use (byte) 4 and 64. The others are
     * ENTRY_NAME, LSP_NAME, LSP_ROUTE, NAME, PORT_LABEL, PORT_NAME, RESULT_DETAILS, RESULT_NAME
     * and VERSION, and all remaining entries use (byte) 2 and 4.
     */
    public static final ObjectDefinition DEVICE_REPORT = new ObjectDefinition("Attributes.DEVICE_REPORT", true, (byte) 4, 64, null, true, "DEVICE_REPORT");
    /**
     * DUPLEX gets EthernetPortDuplex.duplexType in the static block, while PORT_DUPLEX further
     * down gets no descriptor from this class.
     */
    public static final ObjectDefinition DUPLEX = new ObjectDefinition("Attributes.DUPLEX", true, (byte) 2, 4, null, true, "DUPLEX");
    public static final ObjectDefinition EDITABLE = new ObjectDefinition("Attributes.EDITABLE", true, (byte) 2, 4, null, true, "EDITABLE");
    public static final ObjectDefinition ENTRY_NAME = new ObjectDefinition("Attributes.ENTRY_NAME", true, (byte) 4, 64, null, true, "ENTRY_NAME");
    /**
     * ENTRY_VALUE uses (byte) 2 and 4 although ENTRY_NAME just above it uses (byte) 4 and 64, so
     * paired names do not share a number pair.
     */
    public static final ObjectDefinition ENTRY_VALUE = new ObjectDefinition("Attributes.ENTRY_VALUE", true, (byte) 2, 4, null, true, "ENTRY_VALUE");
    public static final ObjectDefinition FIXED_PORT_SETTING = new ObjectDefinition("Attributes.FIXED_PORT_SETTING", true, (byte) 2, 4, null, true, "FIXED_PORT_SETTING");
    public static final ObjectDefinition INACTIVE_PORT_SETTING = new ObjectDefinition("Attributes.INACTIVE_PORT_SETTING", true, (byte) 2, 4, null, true, "INACTIVE_PORT_SETTING");
    public static final ObjectDefinition LINK = new ObjectDefinition("Attributes.LINK", true, (byte) 2, 4, null, true, "LINK");
    public static final ObjectDefinition LINK_RATE = new ObjectDefinition("Attributes.LINK_RATE", true, (byte) 2, 4, null, true, "LINK_RATE");
    public static final ObjectDefinition LINK_STATE = new ObjectDefinition("Attributes.LINK_STATE", true, (byte) 2, 4, null, true, "LINK_STATE");
    public static final ObjectDefinition LINK_STATUS = new ObjectDefinition("Attributes.LINK_STATUS", true, (byte) 2, 4, null, true, "LINK_STATUS");
    public static final ObjectDefinition LSP_ID = new ObjectDefinition("Attributes.LSP_ID", true, (byte) 2, 4, null, true, "LSP_ID");
    public static final ObjectDefinition LSP_NAME = new ObjectDefinition("Attributes.LSP_NAME", true, (byte) 4, 64, null, true, "LSP_NAME");
    public static final ObjectDefinition LSP_ROUTE = new ObjectDefinition("Attributes.LSP_ROUTE", true, (byte) 4, 64, null, true, "LSP_ROUTE");
    public static final ObjectDefinition MAC_TABLE = new ObjectDefinition("Attributes.MAC_TABLE", true, (byte) 2, 4, null, true, "MAC_TABLE");
    public static final ObjectDefinition MAC_TABLE_REFRESH = new ObjectDefinition("Attributes.MAC_TABLE_REFRESH", true, (byte) 2, 4, null, true, "MAC_TABLE_REFRESH");
    public static final ObjectDefinition MAC_TABLE_SUPPORTED = new ObjectDefinition("Attributes.MAC_TABLE_SUPPORTED", true, (byte) 2, 4, null, true, "MAC_TABLE_SUPPORTED");
    public static final ObjectDefinition MAPPING_MODE = new ObjectDefinition("Attributes.MAPPING_MODE", true, (byte) 2, 4, null, true, "MAPPING_MODE");
    public static final ObjectDefinition MASTER = new ObjectDefinition("Attributes.MASTER", true, (byte) 2, 4, null, true, "MASTER");
    public static final ObjectDefinition MASTER_SLAVE_MODE = new ObjectDefinition("Attributes.MASTER_SLAVE_MODE", true, (byte) 2, 4, null, true, "MASTER_SLAVE_MODE");
    public static final ObjectDefinition MAX_CAPACITY = new ObjectDefinition("Attributes.MAX_CAPACITY", true, (byte) 2, 4, null, true, "MAX_CAPACITY");
    public static final ObjectDefinition MAX_FRAME_SIZE = new ObjectDefinition("Attributes.MAX_FRAME_SIZE", true, (byte) 2, 4, null, true, "MAX_FRAME_SIZE");
    public static final ObjectDefinition NAME = new ObjectDefinition("Attributes.NAME", true, (byte) 4, 64, null, true, "NAME");
    /**
     * PORT_DUPLEX, PORT_SPEED and PORT_STATE share their last arguments with the like-named fields
     * in Definitions. Their keys differ by the holder prefix, for example Attributes.PORT_DUPLEX
     * against Definitions.PORT_DUPLEX, so they are separate objects.
     */
    public static final ObjectDefinition PORT_DUPLEX = new ObjectDefinition("Attributes.PORT_DUPLEX", true, (byte) 2, 4, null, true, "PORT_DUPLEX");
    public static final ObjectDefinition PORT_ENABLED = new ObjectDefinition("Attributes.PORT_ENABLED", true, (byte) 2, 4, null, true, "PORT_ENABLED");
    public static final ObjectDefinition PORT_GROUP = new ObjectDefinition("Attributes.PORT_GROUP", true, (byte) 2, 4, null, true, "PORT_GROUP");
    public static final ObjectDefinition PORT_KEY = new ObjectDefinition("Attributes.PORT_KEY", true, (byte) 2, 4, null, true, "PORT_KEY");
    public static final ObjectDefinition PORT_LABEL = new ObjectDefinition("Attributes.PORT_LABEL", true, (byte) 4, 64, null, true, "PORT_LABEL");
    public static final ObjectDefinition PORT_NAME = new ObjectDefinition("Attributes.PORT_NAME", true, (byte) 4, 64, null, true, "PORT_NAME");
    public static final ObjectDefinition PORT_PARAMETER = new ObjectDefinition("Attributes.PORT_PARAMETER", true, (byte) 2, 4, null, true, "PORT_PARAMETER");
    /**
     * PORT_SPEED gets no descriptor here; only SPEED receives unnamed.PortSpeed.descriptor in the
     * static block.
     */
    public static final ObjectDefinition PORT_SPEED = new ObjectDefinition("Attributes.PORT_SPEED", true, (byte) 2, 4, null, true, "PORT_SPEED");
    public static final ObjectDefinition PORT_STATE = new ObjectDefinition("Attributes.PORT_STATE", true, (byte) 2, 4, null, true, "PORT_STATE");
    /**
     * PORT_USE is bound to PortUse.descriptor in the static block, whereas
     * DeviceProperties.PORT_USE, with the same last argument, is bound to
     * EthernetPortUse.ethernetPortUseType.
     */
    public static final ObjectDefinition PORT_USE = new ObjectDefinition("Attributes.PORT_USE", true, (byte) 2, 4, null, true, "PORT_USE");
    public static final ObjectDefinition PROTOCOL_ID = new ObjectDefinition("Attributes.PROTOCOL_ID", true, (byte) 2, 4, null, true, "PROTOCOL_ID");
    public static final ObjectDefinition QUEUE_MODE = new ObjectDefinition("Attributes.QUEUE_MODE", true, (byte) 2, 4, null, true, "QUEUE_MODE");
    public static final ObjectDefinition QUEUE_WEIGHT = new ObjectDefinition("Attributes.QUEUE_WEIGHT", true, (byte) 2, 4, null, true, "QUEUE_WEIGHT");
    /**
     * RESULT_DETAILS and RESULT_NAME take (byte) 4 and 64, while RESULT_VALUE in the same group
     * takes (byte) 2 and 4.
     */
    public static final ObjectDefinition RESULT_DETAILS = new ObjectDefinition("Attributes.RESULT_DETAILS", true, (byte) 4, 64, null, true, "RESULT_DETAILS");
    public static final ObjectDefinition RESULT_NAME = new ObjectDefinition("Attributes.RESULT_NAME", true, (byte) 4, 64, null, true, "RESULT_NAME");
    public static final ObjectDefinition RESULT_VALUE = new ObjectDefinition("Attributes.RESULT_VALUE", true, (byte) 2, 4, null, true, "RESULT_VALUE");
    /**
     * ROLE receives Role.descriptor, the same descriptor object that CircuitAttributes.ROLE
     * receives in its own static block.
     */
    public static final ObjectDefinition ROLE = new ObjectDefinition("Attributes.ROLE", true, (byte) 2, 4, null, true, "ROLE");
    /**
     * The eleven RX_ entries, like the six TX_ entries further down, all use (byte) 2 and 4.
     */
    public static final ObjectDefinition RX_CRC_ERRORS = new ObjectDefinition("Attributes.RX_CRC_ERRORS", true, (byte) 2, 4, null, true, "RX_CRC_ERRORS");
    public static final ObjectDefinition RX_DROPPED = new ObjectDefinition("Attributes.RX_DROPPED", true, (byte) 2, 4, null, true, "RX_DROPPED");
    public static final ObjectDefinition RX_ERRORS = new ObjectDefinition("Attributes.RX_ERRORS", true, (byte) 2, 4, null, true, "RX_ERRORS");
    public static final ObjectDefinition RX_FRAGMENTS = new ObjectDefinition("Attributes.RX_FRAGMENTS", true, (byte) 2, 4, null, true, "RX_FRAGMENTS");
    public static final ObjectDefinition RX_FRAMES = new ObjectDefinition("Attributes.RX_FRAMES", true, (byte) 2, 4, null, true, "RX_FRAMES");
    public static final ObjectDefinition RX_JABBERS = new ObjectDefinition("Attributes.RX_JABBERS", true, (byte) 2, 4, null, true, "RX_JABBERS");
    public static final ObjectDefinition RX_OCTETS = new ObjectDefinition("Attributes.RX_OCTETS", true, (byte) 2, 4, null, true, "RX_OCTETS");
    public static final ObjectDefinition RX_OVERSIZE = new ObjectDefinition("Attributes.RX_OVERSIZE", true, (byte) 2, 4, null, true, "RX_OVERSIZE");
    public static final ObjectDefinition RX_PAUSE = new ObjectDefinition("Attributes.RX_PAUSE", true, (byte) 2, 4, null, true, "RX_PAUSE");
    public static final ObjectDefinition RX_POWER = new ObjectDefinition("Attributes.RX_POWER", true, (byte) 2, 4, null, true, "RX_POWER");
    public static final ObjectDefinition RX_UNDERSIZE = new ObjectDefinition("Attributes.RX_UNDERSIZE", true, (byte) 2, 4, null, true, "RX_UNDERSIZE");
    public static final ObjectDefinition SELECTED_CLONE = new ObjectDefinition("Attributes.SELECTED_CLONE", true, (byte) 2, 4, null, true, "SELECTED_CLONE");
    /**
     * SPEED and SPEED_DUPLEX take their descriptors from classes in package unnamed, named in full
     * in the static block rather than imported.
     */
    public static final ObjectDefinition SPEED = new ObjectDefinition("Attributes.SPEED", true, (byte) 2, 4, null, true, "SPEED");
    public static final ObjectDefinition SPEED_DUPLEX = new ObjectDefinition("Attributes.SPEED_DUPLEX", true, (byte) 2, 4, null, true, "SPEED_DUPLEX");
    public static final ObjectDefinition STATE = new ObjectDefinition("Attributes.STATE", true, (byte) 2, 4, null, true, "STATE");
    public static final ObjectDefinition TX_DROPPED = new ObjectDefinition("Attributes.TX_DROPPED", true, (byte) 2, 4, null, true, "TX_DROPPED");
    public static final ObjectDefinition TX_ERRORS = new ObjectDefinition("Attributes.TX_ERRORS", true, (byte) 2, 4, null, true, "TX_ERRORS");
    public static final ObjectDefinition TX_FRAMES = new ObjectDefinition("Attributes.TX_FRAMES", true, (byte) 2, 4, null, true, "TX_FRAMES");
    public static final ObjectDefinition TX_OCTETS = new ObjectDefinition("Attributes.TX_OCTETS", true, (byte) 2, 4, null, true, "TX_OCTETS");
    public static final ObjectDefinition TX_PAUSE = new ObjectDefinition("Attributes.TX_PAUSE", true, (byte) 2, 4, null, true, "TX_PAUSE");
    public static final ObjectDefinition TX_POWER = new ObjectDefinition("Attributes.TX_POWER", true, (byte) 2, 4, null, true, "TX_POWER");
    public static final ObjectDefinition VERSION = new ObjectDefinition("Attributes.VERSION", true, (byte) 4, 64, null, true, "VERSION");
    /**
     * The seven lower-camel-case fields from here down keep that exact spelling in both key and
     * last argument, for example key Attributes.routeMask with last argument routeMask.
     */
    public static final ObjectDefinition routeDestination = new ObjectDefinition("Attributes.routeDestination", true, (byte) 2, 4, null, true, "routeDestination");
    public static final ObjectDefinition routeDistance = new ObjectDefinition("Attributes.routeDistance", true, (byte) 2, 4, null, true, "routeDistance");
    public static final ObjectDefinition routeInterface = new ObjectDefinition("Attributes.routeInterface", true, (byte) 2, 4, null, true, "routeInterface");
    public static final ObjectDefinition routeMask = new ObjectDefinition("Attributes.routeMask", true, (byte) 2, 4, null, true, "routeMask");
    public static final ObjectDefinition routeMetric = new ObjectDefinition("Attributes.routeMetric", true, (byte) 2, 4, null, true, "routeMetric");
    public static final ObjectDefinition routeNextHop = new ObjectDefinition("Attributes.routeNextHop", true, (byte) 2, 4, null, true, "routeNextHop");
    public static final ObjectDefinition routingEnabled = new ObjectDefinition("Attributes.routingEnabled", true, (byte) 2, 4, null, true, "routingEnabled");

    /**
     * Runs after all eighty field initializers, because Java runs static initializers in source
     * order. Each field it uses must be declared above it, since a simple-name forward reference
     * from a static block does not compile. Reading each descriptor field first initializes its
     * owning class if needed, so initializing Attributes also initializes EthernetPortDuplex,
     * MasterSlaveMode, PortUse, QueueMode, MappingMode, Role and the two unnamed classes.
     */
    static
    {
        // EthernetPortDuplex names its descriptor duplexType, and MappingMode below names its
        // TYPE; the other six sources use a field called descriptor.
        DUPLEX.setDescriptor(EthernetPortDuplex.duplexType);
        MASTER_SLAVE_MODE.setDescriptor(MasterSlaveMode.descriptor);
        PORT_USE.setDescriptor(PortUse.descriptor);
        // Fully qualified because this file imports nothing from package unnamed.
        SPEED.setDescriptor(unnamed.PortSpeed.descriptor);
        SPEED_DUPLEX.setDescriptor(unnamed.SpeedDuplexValue.descriptor);
        QUEUE_MODE.setDescriptor(QueueMode.descriptor);
        MAPPING_MODE.setDescriptor(MappingMode.TYPE);
        ROLE.setDescriptor(Role.descriptor);
    }

    /**
     * Private and empty so no instance can be made; callers only use the static fields.
     */
    private Attributes()
    {
    }
}
