package syviza.definition;

/**
 * The device tables that are read by request.
 */
public final class TableDefinitions
{
    public static final ObjectDefinition INTERFACES = new ObjectDefinition("TableDefinitions.INTERFACES", true, (byte) 2, 4, null, true, "INTERFACES");

    private TableDefinitions()
    {
    }
}
