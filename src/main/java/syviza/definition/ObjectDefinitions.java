/*
 * Builds the shared definitions once, when the class initializes, and keeps each in a public
 * constant. Every entry follows one pattern: a key made of "ObjectDefinitions." and the field
 * name, two true flags, a type and size pair, a null value array, and the bare field name. The
 * leading six arguments match, in order and type, the name, selectable, type, size, value and
 * persistent parameters of ObjectRegistration.register. The pair is always type 2 with size 4 or
 * type 4 with size 64. After every field is built, the static block attaches enum descriptors to
 * eleven type 2 entries.
 */
package syviza.definition;

/**
 * The device objects that the screens read and write.
 */
public final class ObjectDefinitions
{
    public static final ObjectDefinition ACCEPTED_FRAME_TYPE = new ObjectDefinition("ObjectDefinitions.ACCEPTED_FRAME_TYPE", true, (byte) 2, 4, null, true, "ACCEPTED_FRAME_TYPE");
    /**
     * Type 4 with size 64, the same pair as REQUESTED_MASTER further down.
     */
    public static final ObjectDefinition ACTUAL_MASTER = new ObjectDefinition("ObjectDefinitions.ACTUAL_MASTER", true, (byte) 4, 64, null, true, "ACTUAL_MASTER");
    /**
     * The four AUX_CAPACITY_ entries share type 2 with size 4 and get no descriptor in this class.
     */
    public static final ObjectDefinition AUX_CAPACITY_DATA_BITS = new ObjectDefinition("ObjectDefinitions.AUX_CAPACITY_DATA_BITS", true, (byte) 2, 4, null, true, "AUX_CAPACITY_DATA_BITS");
    public static final ObjectDefinition AUX_CAPACITY_ID = new ObjectDefinition("ObjectDefinitions.AUX_CAPACITY_ID", true, (byte) 2, 4, null, true, "AUX_CAPACITY_ID");
    public static final ObjectDefinition AUX_CAPACITY_PARITY = new ObjectDefinition("ObjectDefinitions.AUX_CAPACITY_PARITY", true, (byte) 2, 4, null, true, "AUX_CAPACITY_PARITY");
    public static final ObjectDefinition AUX_CAPACITY_VALUE = new ObjectDefinition("ObjectDefinitions.AUX_CAPACITY_VALUE", true, (byte) 2, 4, null, true, "AUX_CAPACITY_VALUE");
    /**
     * BIDIRECTIONAL_SIZE, INPUT_SIZE and OUTPUT_SIZE all use type 2 with size 4; none gets a
     * descriptor here.
     */
    public static final ObjectDefinition BIDIRECTIONAL_SIZE = new ObjectDefinition("ObjectDefinitions.BIDIRECTIONAL_SIZE", true, (byte) 2, 4, null, true, "BIDIRECTIONAL_SIZE");
    public static final ObjectDefinition CIRCUIT_CAPACITY = new ObjectDefinition("ObjectDefinitions.CIRCUIT_CAPACITY", true, (byte) 2, 4, null, true, "CIRCUIT_CAPACITY");
    public static final ObjectDefinition CIRCUIT_DEFINITION = new ObjectDefinition("ObjectDefinitions.CIRCUIT_DEFINITION", true, (byte) 2, 4, null, true, "CIRCUIT_DEFINITION");
    /**
     * Receives CircuitKind.descriptor in the static block.
     */
    public static final ObjectDefinition CIRCUIT_KIND = new ObjectDefinition("ObjectDefinitions.CIRCUIT_KIND", true, (byte) 2, 4, null, true, "CIRCUIT_KIND");
    /**
     * One of fourteen type 4, size 64 entries, the pair used here for every name, description,
     * address and master field, and also for DETAIL_COLUMN, INTERFACE_GATEWAY, INTERFACE_KIND,
     * eventActionDefinition and unityRmConfigCapabilityInfo.
     */
    public static final ObjectDefinition CIRCUIT_NAME = new ObjectDefinition("ObjectDefinitions.CIRCUIT_NAME", true, (byte) 4, 64, null, true, "CIRCUIT_NAME");
    public static final ObjectDefinition COLLAPSED_STATE = new ObjectDefinition("ObjectDefinitions.COLLAPSED_STATE", true, (byte) 2, 4, null, true, "COLLAPSED_STATE");
    public static final ObjectDefinition DESCRIPTION = new ObjectDefinition("ObjectDefinitions.DESCRIPTION", true, (byte) 4, 64, null, true, "DESCRIPTION");
    public static final ObjectDefinition DETAIL_COLUMN = new ObjectDefinition("ObjectDefinitions.DETAIL_COLUMN", true, (byte) 4, 64, null, true, "DETAIL_COLUMN");
    /**
     * DSCP_MAP, EXP_MAP and TAG_MAP are all type 2 with size 4, and none receives a descriptor
     * here.
     */
    public static final ObjectDefinition DSCP_MAP = new ObjectDefinition("ObjectDefinitions.DSCP_MAP", true, (byte) 2, 4, null, true, "DSCP_MAP");
    /**
     * EGRESS_PRIORITY and EGRESS_VID mirror INGRESS_PRIORITY and INGRESS_VID with identical
     * arguments apart from the names, so a change to one side's type or size should be checked
     * against the other.
     */
    public static final ObjectDefinition EGRESS_PRIORITY = new ObjectDefinition("ObjectDefinitions.EGRESS_PRIORITY", true, (byte) 2, 4, null, true, "EGRESS_PRIORITY");
    public static final ObjectDefinition EGRESS_VID = new ObjectDefinition("ObjectDefinitions.EGRESS_VID", true, (byte) 2, 4, null, true, "EGRESS_VID");
    public static final ObjectDefinition EXP_MAP = new ObjectDefinition("ObjectDefinitions.EXP_MAP", true, (byte) 2, 4, null, true, "EXP_MAP");
    public static final ObjectDefinition EXTENSION_LIST = new ObjectDefinition("ObjectDefinitions.EXTENSION_LIST", true, (byte) 2, 4, null, true, "EXTENSION_LIST");
    public static final ObjectDefinition HOST_NAME = new ObjectDefinition("ObjectDefinitions.HOST_NAME", true, (byte) 4, 64, null, true, "HOST_NAME");
    public static final ObjectDefinition INGRESS_PRIORITY = new ObjectDefinition("ObjectDefinitions.INGRESS_PRIORITY", true, (byte) 2, 4, null, true, "INGRESS_PRIORITY");
    public static final ObjectDefinition INGRESS_VID = new ObjectDefinition("ObjectDefinitions.INGRESS_VID", true, (byte) 2, 4, null, true, "INGRESS_VID");
    public static final ObjectDefinition INPUT_SIZE = new ObjectDefinition("ObjectDefinitions.INPUT_SIZE", true, (byte) 2, 4, null, true, "INPUT_SIZE");
    public static final ObjectDefinition INTERFACE_ENABLED = new ObjectDefinition("ObjectDefinitions.INTERFACE_ENABLED", true, (byte) 2, 4, null, true, "INTERFACE_ENABLED");
    public static final ObjectDefinition INTERFACE_GATEWAY = new ObjectDefinition("ObjectDefinitions.INTERFACE_GATEWAY", true, (byte) 4, 64, null, true, "INTERFACE_GATEWAY");
    /**
     * Type 4 with size 64, unlike CIRCUIT_KIND, which is type 2 with size 4 and carries a
     * descriptor.
     */
    public static final ObjectDefinition INTERFACE_KIND = new ObjectDefinition("ObjectDefinitions.INTERFACE_KIND", true, (byte) 4, 64, null, true, "INTERFACE_KIND");
    public static final ObjectDefinition INTERFACE_NAME = new ObjectDefinition("ObjectDefinitions.INTERFACE_NAME", true, (byte) 4, 64, null, true, "INTERFACE_NAME");
    public static final ObjectDefinition MEMBER_SET = new ObjectDefinition("ObjectDefinitions.MEMBER_SET", true, (byte) 2, 4, null, true, "MEMBER_SET");
    public static final ObjectDefinition MODULE_CAPACITY = new ObjectDefinition("ObjectDefinitions.MODULE_CAPACITY", true, (byte) 2, 4, null, true, "MODULE_CAPACITY");
    public static final ObjectDefinition MODULE_DEFINITION = new ObjectDefinition("ObjectDefinitions.MODULE_DEFINITION", true, (byte) 2, 4, null, true, "MODULE_DEFINITION");
    public static final ObjectDefinition MULTICAST_ADDRESS = new ObjectDefinition("ObjectDefinitions.MULTICAST_ADDRESS", true, (byte) 4, 64, null, true, "MULTICAST_ADDRESS");
    public static final ObjectDefinition NUMBER_OF_ENTRIES = new ObjectDefinition("ObjectDefinitions.NUMBER_OF_ENTRIES", true, (byte) 2, 4, null, true, "NUMBER_OF_ENTRIES");
    public static final ObjectDefinition OPTION_VALUE = new ObjectDefinition("ObjectDefinitions.OPTION_VALUE", true, (byte) 2, 4, null, true, "OPTION_VALUE");
    public static final ObjectDefinition OUTPUT_SIZE = new ObjectDefinition("ObjectDefinitions.OUTPUT_SIZE", true, (byte) 2, 4, null, true, "OUTPUT_SIZE");
    public static final ObjectDefinition PINGED = new ObjectDefinition("ObjectDefinitions.PINGED", true, (byte) 2, 4, null, true, "PINGED");
    /**
     * POLICER_INDEX, POLICER_SCHEDULE and POLICER_SCHEDULE_EXTENDED get no descriptor; the single
     * policer settings are the ceConfigPolicer entries further down.
     */
    public static final ObjectDefinition POLICER_INDEX = new ObjectDefinition("ObjectDefinitions.POLICER_INDEX", true, (byte) 2, 4, null, true, "POLICER_INDEX");
    public static final ObjectDefinition POLICER_SCHEDULE = new ObjectDefinition("ObjectDefinitions.POLICER_SCHEDULE", true, (byte) 2, 4, null, true, "POLICER_SCHEDULE");
    public static final ObjectDefinition POLICER_SCHEDULE_EXTENDED = new ObjectDefinition("ObjectDefinitions.POLICER_SCHEDULE_EXTENDED", true, (byte) 2, 4, null, true, "POLICER_SCHEDULE_EXTENDED");
    public static final ObjectDefinition PORT_KEY = new ObjectDefinition("ObjectDefinitions.PORT_KEY", true, (byte) 2, 4, null, true, "PORT_KEY");
    public static final ObjectDefinition PORT_LIST = new ObjectDefinition("ObjectDefinitions.PORT_LIST", true, (byte) 2, 4, null, true, "PORT_LIST");
    /**
     * Receives PriorityMode.descriptor in the static block.
     */
    public static final ObjectDefinition PRIORITY_MODE = new ObjectDefinition("ObjectDefinitions.PRIORITY_MODE", true, (byte) 2, 4, null, true, "PRIORITY_MODE");
    /**
     * Shares its type and size with ACTUAL_MASTER above.
     */
    public static final ObjectDefinition REQUESTED_MASTER = new ObjectDefinition("ObjectDefinitions.REQUESTED_MASTER", true, (byte) 4, 64, null, true, "REQUESTED_MASTER");
    public static final ObjectDefinition SELECTED_PORT = new ObjectDefinition("ObjectDefinitions.SELECTED_PORT", true, (byte) 2, 4, null, true, "SELECTED_PORT");
    /**
     * The eight SENSOR_ entries share type 2 with size 4 and get no descriptor here.
     */
    public static final ObjectDefinition SENSOR_BYPASS = new ObjectDefinition("ObjectDefinitions.SENSOR_BYPASS", true, (byte) 2, 4, null, true, "SENSOR_BYPASS");
    public static final ObjectDefinition SENSOR_FLAGS = new ObjectDefinition("ObjectDefinitions.SENSOR_FLAGS", true, (byte) 2, 4, null, true, "SENSOR_FLAGS");
    public static final ObjectDefinition SENSOR_MODE = new ObjectDefinition("ObjectDefinitions.SENSOR_MODE", true, (byte) 2, 4, null, true, "SENSOR_MODE");
    public static final ObjectDefinition SENSOR_PROTECT = new ObjectDefinition("ObjectDefinitions.SENSOR_PROTECT", true, (byte) 2, 4, null, true, "SENSOR_PROTECT");
    public static final ObjectDefinition SENSOR_RANGE = new ObjectDefinition("ObjectDefinitions.SENSOR_RANGE", true, (byte) 2, 4, null, true, "SENSOR_RANGE");
    public static final ObjectDefinition SENSOR_SELECTED = new ObjectDefinition("ObjectDefinitions.SENSOR_SELECTED", true, (byte) 2, 4, null, true, "SENSOR_SELECTED");
    public static final ObjectDefinition SENSOR_STATUS = new ObjectDefinition("ObjectDefinitions.SENSOR_STATUS", true, (byte) 2, 4, null, true, "SENSOR_STATUS");
    public static final ObjectDefinition SENSOR_SUBMIT = new ObjectDefinition("ObjectDefinitions.SENSOR_SUBMIT", true, (byte) 2, 4, null, true, "SENSOR_SUBMIT");
    /**
     * Keyed "ObjectDefinitions.STATUS"; Parameters.STATUS_VALUE is a separate object with its own
     * key.
     */
    public static final ObjectDefinition STATUS = new ObjectDefinition("ObjectDefinitions.STATUS", true, (byte) 2, 4, null, true, "STATUS");
    /**
     * Receives PortTagging.taggingType in the static block.
     */
    public static final ObjectDefinition TAGGING = new ObjectDefinition("ObjectDefinitions.TAGGING", true, (byte) 2, 4, null, true, "TAGGING");
    public static final ObjectDefinition TAG_ENABLED = new ObjectDefinition("ObjectDefinitions.TAG_ENABLED", true, (byte) 2, 4, null, true, "TAG_ENABLED");
    public static final ObjectDefinition TAG_MAP = new ObjectDefinition("ObjectDefinitions.TAG_MAP", true, (byte) 2, 4, null, true, "TAG_MAP");
    public static final ObjectDefinition UP_MODIFICATION = new ObjectDefinition("ObjectDefinitions.UP_MODIFICATION", true, (byte) 2, 4, null, true, "UP_MODIFICATION");
    public static final ObjectDefinition VLAN_ID = new ObjectDefinition("ObjectDefinitions.VLAN_ID", true, (byte) 2, 4, null, true, "VLAN_ID");
    /**
     * From here on, the fields use lower camel names. The key strings copy each name exactly, case
     * included, so renaming a field means changing both strings to keep the pattern.
     */
    public static final ObjectDefinition acRuntimeDebug = new ObjectDefinition("ObjectDefinitions.acRuntimeDebug", true, (byte) 2, 4, null, true, "acRuntimeDebug");
    /**
     * The ten ceConfigPolicer entries match, by name, the ColumnId constants that
     * PolicerScheduleTable uses. Four of them, ColorMode, RedCommand, Scheme and YellowCmd, get
     * descriptors in the static block.
     */
    public static final ObjectDefinition ceConfigPolicerColorMode = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerColorMode", true, (byte) 2, 4, null, true, "ceConfigPolicerColorMode");
    public static final ObjectDefinition ceConfigPolicerRedCommand = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerRedCommand", true, (byte) 2, 4, null, true, "ceConfigPolicerRedCommand");
    public static final ObjectDefinition ceConfigPolicerRemarkQos = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerRemarkQos", true, (byte) 2, 4, null, true, "ceConfigPolicerRemarkQos");
    public static final ObjectDefinition ceConfigPolicerScheme = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerScheme", true, (byte) 2, 4, null, true, "ceConfigPolicerScheme");
    /**
     * Tbcbs, Tbcir, Tbebs, Tbpbs and Tbpir, like RemarkQos, get no descriptor and stay plain type
     * 2 values.
     */
    public static final ObjectDefinition ceConfigPolicerTbcbs = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerTbcbs", true, (byte) 2, 4, null, true, "ceConfigPolicerTbcbs");
    public static final ObjectDefinition ceConfigPolicerTbcir = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerTbcir", true, (byte) 2, 4, null, true, "ceConfigPolicerTbcir");
    public static final ObjectDefinition ceConfigPolicerTbebs = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerTbebs", true, (byte) 2, 4, null, true, "ceConfigPolicerTbebs");
    public static final ObjectDefinition ceConfigPolicerTbpbs = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerTbpbs", true, (byte) 2, 4, null, true, "ceConfigPolicerTbpbs");
    public static final ObjectDefinition ceConfigPolicerTbpir = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerTbpir", true, (byte) 2, 4, null, true, "ceConfigPolicerTbpir");
    public static final ObjectDefinition ceConfigPolicerYellowCmd = new ObjectDefinition("ObjectDefinitions.ceConfigPolicerYellowCmd", true, (byte) 2, 4, null, true, "ceConfigPolicerYellowCmd");
    /**
     * The four ceConfigPort entries get no descriptor, whereas cePortMasterSlaveMode just below
     * does.
     */
    public static final ObjectDefinition ceConfigPortConnectionId = new ObjectDefinition("ObjectDefinitions.ceConfigPortConnectionId", true, (byte) 2, 4, null, true, "ceConfigPortConnectionId");
    public static final ObjectDefinition ceConfigPortMacLearning = new ObjectDefinition("ObjectDefinitions.ceConfigPortMacLearning", true, (byte) 2, 4, null, true, "ceConfigPortMacLearning");
    public static final ObjectDefinition ceConfigPortMaxSetCapacity = new ObjectDefinition("ObjectDefinitions.ceConfigPortMaxSetCapacity", true, (byte) 2, 4, null, true, "ceConfigPortMaxSetCapacity");
    public static final ObjectDefinition ceConfigPortTcMode = new ObjectDefinition("ObjectDefinitions.ceConfigPortTcMode", true, (byte) 2, 4, null, true, "ceConfigPortTcMode");
    /**
     * Receives MasterSlaveMode.descriptor in the static block.
     */
    public static final ObjectDefinition cePortMasterSlaveMode = new ObjectDefinition("ObjectDefinitions.cePortMasterSlaveMode", true, (byte) 2, 4, null, true, "cePortMasterSlaveMode");
    public static final ObjectDefinition cePortPolicerEntry = new ObjectDefinition("ObjectDefinitions.cePortPolicerEntry", true, (byte) 2, 4, null, true, "cePortPolicerEntry");
    /**
     * Of the seven ethConfigPort entries, only Duplex and Mode get descriptors, and only Name is
     * type 4 with size 64.
     */
    public static final ObjectDefinition ethConfigPortDuplex = new ObjectDefinition("ObjectDefinitions.ethConfigPortDuplex", true, (byte) 2, 4, null, true, "ethConfigPortDuplex");
    public static final ObjectDefinition ethConfigPortFlowControl = new ObjectDefinition("ObjectDefinitions.ethConfigPortFlowControl", true, (byte) 2, 4, null, true, "ethConfigPortFlowControl");
    public static final ObjectDefinition ethConfigPortMaxFrameSize = new ObjectDefinition("ObjectDefinitions.ethConfigPortMaxFrameSize", true, (byte) 2, 4, null, true, "ethConfigPortMaxFrameSize");
    public static final ObjectDefinition ethConfigPortMode = new ObjectDefinition("ObjectDefinitions.ethConfigPortMode", true, (byte) 2, 4, null, true, "ethConfigPortMode");
    public static final ObjectDefinition ethConfigPortName = new ObjectDefinition("ObjectDefinitions.ethConfigPortName", true, (byte) 4, 64, null, true, "ethConfigPortName");
    public static final ObjectDefinition ethConfigPortSpeed = new ObjectDefinition("ObjectDefinitions.ethConfigPortSpeed", true, (byte) 2, 4, null, true, "ethConfigPortSpeed");
    public static final ObjectDefinition ethConfigPortType = new ObjectDefinition("ObjectDefinitions.ethConfigPortType", true, (byte) 2, 4, null, true, "ethConfigPortType");
    /**
     * Of the six eventAction entries, ContextName and Definition are type 4 with size 64. The
     * rest, including both severity threshold entries, are type 2 with size 4 and get no
     * descriptor.
     */
    public static final ObjectDefinition eventActionContextName = new ObjectDefinition("ObjectDefinitions.eventActionContextName", true, (byte) 4, 64, null, true, "eventActionContextName");
    public static final ObjectDefinition eventActionDefinition = new ObjectDefinition("ObjectDefinitions.eventActionDefinition", true, (byte) 4, 64, null, true, "eventActionDefinition");
    public static final ObjectDefinition eventActionIdentity = new ObjectDefinition("ObjectDefinitions.eventActionIdentity", true, (byte) 2, 4, null, true, "eventActionIdentity");
    public static final ObjectDefinition eventActionSeverityThreshold = new ObjectDefinition("ObjectDefinitions.eventActionSeverityThreshold", true, (byte) 2, 4, null, true, "eventActionSeverityThreshold");
    public static final ObjectDefinition eventActionSeverityThresholdLogic = new ObjectDefinition("ObjectDefinitions.eventActionSeverityThresholdLogic", true, (byte) 2, 4, null, true, "eventActionSeverityThresholdLogic");
    public static final ObjectDefinition eventActionUnit = new ObjectDefinition("ObjectDefinitions.eventActionUnit", true, (byte) 2, 4, null, true, "eventActionUnit");
    /**
     * Sole entry with its prefix, with type 2, size 4 and no descriptor. Its key strings keep the
     * field's spelling, so a lookup by key must use that spelling exactly.
     */
    public static final ObjectDefinition inuSmxBTribConfigVitrualMapMode = new ObjectDefinition("ObjectDefinitions.inuSmxBTribConfigVitrualMapMode", true, (byte) 2, 4, null, true, "inuSmxBTribConfigVitrualMapMode");
    /**
     * The thirteen unityRmConfigCapability entries are all type 2 with size 4, except Info, which
     * is type 4 with size 64; none gets a descriptor in this class.
     */
    public static final ObjectDefinition unityRmConfigCapabilityBandwidth = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityBandwidth", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityBandwidth");
    public static final ObjectDefinition unityRmConfigCapabilityBitRate = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityBitRate", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityBitRate");
    public static final ObjectDefinition unityRmConfigCapabilityCapacity = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityCapacity", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityCapacity");
    public static final ObjectDefinition unityRmConfigCapabilityCutOffCapacity = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityCutOffCapacity", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityCutOffCapacity");
    public static final ObjectDefinition unityRmConfigCapabilityInfo = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityInfo", true, (byte) 4, 64, null, true, "unityRmConfigCapabilityInfo");
    public static final ObjectDefinition unityRmConfigCapabilityModulation = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityModulation", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityModulation");
    public static final ObjectDefinition unityRmConfigCapabilityNumOfAuxChanMax = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityNumOfAuxChanMax", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityNumOfAuxChanMax");
    public static final ObjectDefinition unityRmConfigCapabilityNumOfTribChanMax = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityNumOfTribChanMax", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityNumOfTribChanMax");
    public static final ObjectDefinition unityRmConfigCapabilityObsolete = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityObsolete", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityObsolete");
    public static final ObjectDefinition unityRmConfigCapabilityPayloadEncryption = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityPayloadEncryption", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityPayloadEncryption");
    public static final ObjectDefinition unityRmConfigCapabilityTribType = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityTribType", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityTribType");
    public static final ObjectDefinition unityRmConfigCapabilityUnused = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityUnused", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityUnused");
    public static final ObjectDefinition unityRmConfigCapabilityXpic = new ObjectDefinition("ObjectDefinitions.unityRmConfigCapabilityXpic", true, (byte) 2, 4, null, true, "unityRmConfigCapabilityXpic");

    /**
     * Java runs static initializers in textual order, so this block must follow the declarations,
     * since it calls methods on the objects they create. A first access to any field from another
     * class runs this block, so such callers find the descriptors already attached. Reading each
     * descriptor field also starts initialization of its own class if that has not begun.
     */
    static
    {
        // The port mode entry takes EthernetPortUse.ethernetPortUseType, whose class is named for
        // port use rather than mode.
        ethConfigPortMode.setDescriptor(EthernetPortUse.ethernetPortUseType);
        ethConfigPortDuplex.setDescriptor(EthernetPortDuplex.duplexType);
        cePortMasterSlaveMode.setDescriptor(MasterSlaveMode.descriptor);
        ceConfigPolicerScheme.setDescriptor(PolicerScheme.descriptor);
        // The yellow and red command entries share the same PolicerCmd.policerCmdType object, so
        // any change made to that descriptor affects both.
        ceConfigPolicerYellowCmd.setDescriptor(PolicerCmd.policerCmdType);
        ceConfigPolicerRedCommand.setDescriptor(PolicerCmd.policerCmdType);
        ceConfigPolicerColorMode.setDescriptor(ColorMode.descriptor);
        // Paired with AcceptedVlanFrameType.descriptor, not with AcceptFrameType; whoever renames
        // either side must keep this line in step.
        ACCEPTED_FRAME_TYPE.setDescriptor(AcceptedVlanFrameType.descriptor);
        TAGGING.setDescriptor(PortTagging.taggingType);
        CIRCUIT_KIND.setDescriptor(CircuitKind.descriptor);
        // Eleven definitions get descriptors here, each of type 2 with size 4; no type 4 entry
        // receives one.
        PRIORITY_MODE.setDescriptor(PriorityMode.descriptor);
    }

    /**
     * The class only holds static definitions, so the private constructor keeps it from being
     * instantiated.
     */
    private ObjectDefinitions()
    {
    }
}
