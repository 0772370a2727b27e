/*
 * Holds eight shared definitions, all of type 2 with size 4. Each is keyed by "Parameters." plus
 * its field name and ends with the bare name.
 */
package syviza.definition;

/**
 * The device parameters of the Ethernet screens.
 */
public final class Parameters
{
    /**
     * The class prefix in the key keeps these entries apart from the ObjectDefinitions ones, for
     * example STATUS_VALUE here from STATUS there.
     */
    public static final ObjectDefinition ACTIVE = new ObjectDefinition("Parameters.ACTIVE", true, (byte) 2, 4, null, true, "ACTIVE");
    public static final ObjectDefinition CHANNEL_LIST = new ObjectDefinition("Parameters.CHANNEL_LIST", true, (byte) 2, 4, null, true, "CHANNEL_LIST");
    public static final ObjectDefinition LSP_AGE = new ObjectDefinition("Parameters.LSP_AGE", true, (byte) 2, 4, null, true, "LSP_AGE");
    public static final ObjectDefinition LSP_INTERVAL = new ObjectDefinition("Parameters.LSP_INTERVAL", true, (byte) 2, 4, null, true, "LSP_INTERVAL");
    public static final ObjectDefinition NUMBER_VALUE = new ObjectDefinition("Parameters.NUMBER_VALUE", true, (byte) 2, 4, null, true, "NUMBER_VALUE");
    /**
     * No descriptor is attached to PORT_PANEL_STATE, PORT_USE or any other entry in this class,
     * unlike the static block in ObjectDefinitions.
     */
    public static final ObjectDefinition PORT_PANEL_STATE = new ObjectDefinition("Parameters.PORT_PANEL_STATE", true, (byte) 2, 4, null, true, "PORT_PANEL_STATE");
    public static final ObjectDefinition PORT_USE = new ObjectDefinition("Parameters.PORT_USE", true, (byte) 2, 4, null, true, "PORT_USE");
    public static final ObjectDefinition STATUS_VALUE = new ObjectDefinition("Parameters.STATUS_VALUE", true, (byte) 2, 4, null, true, "STATUS_VALUE");

    /**
     * The private constructor prevents instantiation; the class only holds constants.
     */
    private Parameters()
    {
    }
}
