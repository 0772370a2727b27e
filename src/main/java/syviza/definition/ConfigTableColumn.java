/*
 * Enumerates configuration table columns, 44 constants with ordinals 0 to 43, and links each one
 * to an ObjectDefinition read from ObjectDefinitions. Java creates the constants first; the static
 * block then copies them, in declaration order, into a private array and hands a clone of that
 * array, together with the enum's Class, to EnumBase.registerValues. Callers reach a column's
 * metadata through getDefinition, and CePortType names ETH_CONFIG_PORT_TYPE in its ColumnId
 * annotation.
 */
package syviza.definition;

import unnamed.EnumBase;

public enum ConfigTableColumn {
    /**
     * The string and number given to each constant repeat its own name and its position, but the
     * constructor ignores both and stores only the ObjectDefinition, so reordering constants
     * changes ordinal() without changing these literals. Each third argument reads a static field
     * of ObjectDefinitions, so that class is initialized before the first constant here finishes
     * construction.
     */
    UNITY_RM_CONFIG_CAPABILITY_MODULATION("UNITY_RM_CONFIG_CAPABILITY_MODULATION", 0, ObjectDefinitions.unityRmConfigCapabilityModulation),
    UNITY_RM_CONFIG_CAPABILITY_CAPACITY("UNITY_RM_CONFIG_CAPABILITY_CAPACITY", 1, ObjectDefinitions.unityRmConfigCapabilityCapacity),
    UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX("UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX", 2, ObjectDefinitions.unityRmConfigCapabilityNumOfAuxChanMax),
    UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH("UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH", 3, ObjectDefinitions.unityRmConfigCapabilityBandwidth),
    EVENT_ACTION_IDENTITY("EVENT_ACTION_IDENTITY", 4, ObjectDefinitions.eventActionIdentity),
    EVENT_ACTION_DEFINITION("EVENT_ACTION_DEFINITION", 5, ObjectDefinitions.eventActionDefinition),
    EVENT_ACTION_CONTEXT_NAME("EVENT_ACTION_CONTEXT_NAME", 6, ObjectDefinitions.eventActionContextName),
    EVENT_ACTION_UNIT("EVENT_ACTION_UNIT", 7, ObjectDefinitions.eventActionUnit),
    EVENT_ACTION_SEVERITY_THRESHOLD("EVENT_ACTION_SEVERITY_THRESHOLD", 8, ObjectDefinitions.eventActionSeverityThreshold),
    UNITY_RM_CONFIG_CAPABILITY_OBSOLETE("UNITY_RM_CONFIG_CAPABILITY_OBSOLETE", 9, ObjectDefinitions.unityRmConfigCapabilityObsolete),
    EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC("EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC", 10, ObjectDefinitions.eventActionSeverityThresholdLogic),
    UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX("UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX", 11, ObjectDefinitions.unityRmConfigCapabilityNumOfTribChanMax),
    UNITY_RM_CONFIG_CAPABILITY_BIT_RATE("UNITY_RM_CONFIG_CAPABILITY_BIT_RATE", 12, ObjectDefinitions.unityRmConfigCapabilityBitRate),
    UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE("UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE", 13, ObjectDefinitions.unityRmConfigCapabilityTribType),
    UNITY_RM_CONFIG_CAPABILITY_UNUSED("UNITY_RM_CONFIG_CAPABILITY_UNUSED", 14, ObjectDefinitions.unityRmConfigCapabilityUnused),
    ETH_CONFIG_PORT_NAME("ETH_CONFIG_PORT_NAME", 15, ObjectDefinitions.ethConfigPortName),
    /**
     * Named by the ColumnId annotation on CePortType.type(), so renaming or removing this constant
     * breaks that interface.
     */
    ETH_CONFIG_PORT_TYPE("ETH_CONFIG_PORT_TYPE", 16, ObjectDefinitions.ethConfigPortType),
    ETH_CONFIG_PORT_MODE("ETH_CONFIG_PORT_MODE", 17, ObjectDefinitions.ethConfigPortMode),
    CE_CONFIG_PORT_CONNECTION_ID("CE_CONFIG_PORT_CONNECTION_ID", 18, ObjectDefinitions.ceConfigPortConnectionId),
    ETH_CONFIG_PORT_SPEED("ETH_CONFIG_PORT_SPEED", 19, ObjectDefinitions.ethConfigPortSpeed),
    ETH_CONFIG_PORT_DUPLEX("ETH_CONFIG_PORT_DUPLEX", 20, ObjectDefinitions.ethConfigPortDuplex),
    ETH_CONFIG_PORT_MAX_FRAME_SIZE("ETH_CONFIG_PORT_MAX_FRAME_SIZE", 21, ObjectDefinitions.ethConfigPortMaxFrameSize),
    ETH_CONFIG_PORT_FLOW_CONTROL("ETH_CONFIG_PORT_FLOW_CONTROL", 22, ObjectDefinitions.ethConfigPortFlowControl),
    CE_CONFIG_PORT_MAC_LEARNING("CE_CONFIG_PORT_MAC_LEARNING", 23, ObjectDefinitions.ceConfigPortMacLearning),
    CE_CONFIG_PORT_MAX_SET_CAPACITY("CE_CONFIG_PORT_MAX_SET_CAPACITY", 24, ObjectDefinitions.ceConfigPortMaxSetCapacity),
    CE_CONFIG_PORT_TC_MODE("CE_CONFIG_PORT_TC_MODE", 25, ObjectDefinitions.ceConfigPortTcMode),
    CE_CONFIG_POLICER_SCHEME("CE_CONFIG_POLICER_SCHEME", 26, ObjectDefinitions.ceConfigPolicerScheme),
    CE_CONFIG_POLICER_COLOR_MODE("CE_CONFIG_POLICER_COLOR_MODE", 27, ObjectDefinitions.ceConfigPolicerColorMode),
    CE_CONFIG_POLICER_TBCIR("CE_CONFIG_POLICER_TBCIR", 28, ObjectDefinitions.ceConfigPolicerTbcir),
    CE_CONFIG_POLICER_TBCBS("CE_CONFIG_POLICER_TBCBS", 29, ObjectDefinitions.ceConfigPolicerTbcbs),
    CE_CONFIG_POLICER_TBEBS("CE_CONFIG_POLICER_TBEBS", 30, ObjectDefinitions.ceConfigPolicerTbebs),
    CE_CONFIG_POLICER_TBPIR("CE_CONFIG_POLICER_TBPIR", 31, ObjectDefinitions.ceConfigPolicerTbpir),
    CE_CONFIG_POLICER_TBPBS("CE_CONFIG_POLICER_TBPBS", 32, ObjectDefinitions.ceConfigPolicerTbpbs),
    CE_CONFIG_POLICER_YELLOW_CMD("CE_CONFIG_POLICER_YELLOW_CMD", 33, ObjectDefinitions.ceConfigPolicerYellowCmd),
    CE_CONFIG_POLICER_RED_COMMAND("CE_CONFIG_POLICER_RED_COMMAND", 34, ObjectDefinitions.ceConfigPolicerRedCommand),
    CE_CONFIG_POLICER_REMARK_QOS("CE_CONFIG_POLICER_REMARK_QOS", 35, ObjectDefinitions.ceConfigPolicerRemarkQos),
    CE_CONFIG_PORT_POLICER_ENTRY("CE_CONFIG_PORT_POLICER_ENTRY", 36, ObjectDefinitions.cePortPolicerEntry),
    AC_RUNTIME_DEBUG("AC_RUNTIME_DEBUG", 37, ObjectDefinitions.acRuntimeDebug),
    UNITY_RM_CONFIG_CAPABILITY_INFO("UNITY_RM_CONFIG_CAPABILITY_INFO", 38, ObjectDefinitions.unityRmConfigCapabilityInfo),
    UNITY_RM_CONFIG_CAPABILITY_XPIC("UNITY_RM_CONFIG_CAPABILITY_XPIC", 39, ObjectDefinitions.unityRmConfigCapabilityXpic),
    UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION("UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION", 40, ObjectDefinitions.unityRmConfigCapabilityPayloadEncryption),
    CE_CONFIG_PORT_MASTER_SLAVE_MODE("CE_CONFIG_PORT_MASTER_SLAVE_MODE", 41, ObjectDefinitions.cePortMasterSlaveMode),
    INU_SMX_B_TRIB_CONFIG_VITRUAL_MAP_MODE("INU_SMX_B_TRIB_CONFIG_VITRUAL_MAP_MODE", 42, ObjectDefinitions.inuSmxBTribConfigVitrualMapMode),
    /**
     * Last constant; a constant added after it must also be appended to the array in the static
     * block, or it is not passed to registerValues.
     */
    UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY("UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY",43,ObjectDefinitions.unityRmConfigCapabilityCutOffCapacity);


    /**
     * Cache for the enum's Class; with no initializer it stays null until the static block fills
     * it.
     */
    private static  Class                 enumType;

    /**
     * Set once by the constructor and never changed afterwards.
     */
    private final ObjectDefinition definition;
    
    /**
     * Filled once by the static block with every constant in declaration order; registerValues
     * receives a clone, so nothing it does with its argument can change this array.
     */
    private final static  ConfigTableColumn values[];

    /**
     * Java supplies the real name and ordinal to enum constructors itself, so these two parameters
     * are extra and are not used.
     */
    private ConfigTableColumn(final String name,
                          final int index,
                          final ObjectDefinition definition)
    {
        this.definition = definition;
    }

    
    /**
     * Returns the definition passed for this constant; for example ETH_CONFIG_PORT_TYPE gives the
     * value ObjectDefinitions.ethConfigPortType held when this enum was initialized.
     */
    public final ObjectDefinition getDefinition()
    {
        return definition;
    }
    
    /**
     * Runs after all constants and the field declarations above, because Java initializes enum
     * constants first and other static parts in textual order, so every constant listed here is
     * already non-null.
     */
    static
    {
        // Assigns the list to values and keeps a separate copy, registered, for EnumBase; the list
        // is written by hand rather than taken from values(), so a new constant has to be added
        // here too.
        final ConfigTableColumn registered[] = (values = new ConfigTableColumn[] {
        	UNITY_RM_CONFIG_CAPABILITY_MODULATION,
            UNITY_RM_CONFIG_CAPABILITY_CAPACITY,                        
            UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX,           
            UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH,                     
            EVENT_ACTION_IDENTITY,                                    
            EVENT_ACTION_DEFINITION,                                  
            EVENT_ACTION_CONTEXT_NAME,                                
            EVENT_ACTION_UNIT,                                        
            EVENT_ACTION_SEVERITY_THRESHOLD,                          
            UNITY_RM_CONFIG_CAPABILITY_OBSOLETE,                      
            EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC,                    
            UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX,          
            UNITY_RM_CONFIG_CAPABILITY_BIT_RATE,                      
            UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE,                     
            UNITY_RM_CONFIG_CAPABILITY_UNUSED,                        
            ETH_CONFIG_PORT_NAME,                                     
            ETH_CONFIG_PORT_TYPE,                                     
            ETH_CONFIG_PORT_MODE,                                     
            CE_CONFIG_PORT_CONNECTION_ID,                             
            ETH_CONFIG_PORT_SPEED,                                    
            ETH_CONFIG_PORT_DUPLEX,                                   
            ETH_CONFIG_PORT_MAX_FRAME_SIZE,                           
            ETH_CONFIG_PORT_FLOW_CONTROL,                             
            CE_CONFIG_PORT_MAC_LEARNING,                              
            CE_CONFIG_PORT_MAX_SET_CAPACITY,                          
            CE_CONFIG_PORT_TC_MODE,                                   
            CE_CONFIG_POLICER_SCHEME,                                 
            CE_CONFIG_POLICER_COLOR_MODE,                             
            CE_CONFIG_POLICER_TBCIR,                                  
            CE_CONFIG_POLICER_TBCBS,                                  
            CE_CONFIG_POLICER_TBEBS,                                  
            CE_CONFIG_POLICER_TBPIR,                                  
            CE_CONFIG_POLICER_TBPBS,                                  
            CE_CONFIG_POLICER_YELLOW_CMD,                             
            CE_CONFIG_POLICER_RED_COMMAND,                            
            CE_CONFIG_POLICER_REMARK_QOS,                             
            CE_CONFIG_PORT_POLICER_ENTRY,                             
            AC_RUNTIME_DEBUG,                                         
            UNITY_RM_CONFIG_CAPABILITY_INFO,                         
            UNITY_RM_CONFIG_CAPABILITY_XPIC,                         
            UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION,           
            CE_CONFIG_PORT_MASTER_SLAVE_MODE,
            INU_SMX_B_TRIB_CONFIG_VITRUAL_MAP_MODE,
            UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY
            
        }).clone();
        // On the single run of class initialization this reads null, since nothing earlier assigns
        // enumType.
        Class type = ConfigTableColumn.enumType;
        if (type == null)
        {
            // The component type of an empty ConfigTableColumn array is ConfigTableColumn.class,
            // so this yields the enum's own class.
            type = (new ConfigTableColumn[0]).getClass().getComponentType();
            enumType = type;
        }
        // Hands the copied constants and their class to EnumBase, once, when the enum is first
        // initialized.
        EnumBase.registerValues(registered, type);
    }
}
