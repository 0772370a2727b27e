/*
 * Holds eight ObjectDefinition constants built with the same key and argument pattern as the other
 * holders. Its static block then attaches descriptors to ROLE and INTERFACE_TYPE once all eight
 * fields exist.
 */
package syviza.definition;

/**
 * The circuits that the device offers, a row each.
 */
public final class CircuitAttributes
{
    /**
     * DESCRIPTION and ENDPOINT are the two entries using (byte) 4 and 64. The CircuitAttributes
     * key prefix keeps DESCRIPTION apart from the like-named fields in Attribute and
     * DeviceProperties.
     */
    public static final ObjectDefinition DESCRIPTION = new ObjectDefinition("CircuitAttributes.DESCRIPTION", true, (byte) 4, 64, null, true, "DESCRIPTION");
    public static final ObjectDefinition ENDPOINT = new ObjectDefinition("CircuitAttributes.ENDPOINT", true, (byte) 4, 64, null, true, "ENDPOINT");
    public static final ObjectDefinition HIDDEN = new ObjectDefinition("CircuitAttributes.HIDDEN", true, (byte) 2, 4, null, true, "HIDDEN");
    public static final ObjectDefinition INTERFACE_TYPE = new ObjectDefinition("CircuitAttributes.INTERFACE_TYPE", true, (byte) 2, 4, null, true, "INTERFACE_TYPE");
    public static final ObjectDefinition ORDER = new ObjectDefinition("CircuitAttributes.ORDER", true, (byte) 2, 4, null, true, "ORDER");
    public static final ObjectDefinition PROTOCOL = new ObjectDefinition("CircuitAttributes.PROTOCOL", true, (byte) 2, 4, null, true, "PROTOCOL");
    public static final ObjectDefinition RESTRICTED = new ObjectDefinition("CircuitAttributes.RESTRICTED", true, (byte) 2, 4, null, true, "RESTRICTED");
    public static final ObjectDefinition ROLE = new ObjectDefinition("CircuitAttributes.ROLE", true, (byte) 2, 4, null, true, "ROLE");

    /**
     * Runs after the field initializers above it; reading the two descriptor fields first
     * initializes Role and InterfaceType if they are not yet initialized.
     */
    static
    {
        // Role.descriptor is the same object given to Attributes.ROLE.
        ROLE.setDescriptor(Role.descriptor);
        INTERFACE_TYPE.setDescriptor(InterfaceType.descriptor);
    }

    private CircuitAttributes()
    {
    }
}
