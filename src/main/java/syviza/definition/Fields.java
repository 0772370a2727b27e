/*
 * Holds a single shared portCount definition; the private constructor blocks instantiation.
 */
package syviza.definition;

/** Fields of device rows. */
public final class Fields {
    public static final ObjectDefinition portCount = new ObjectDefinition("Fields.portCount", true, (byte) 2, 4, null, true, "portCount");

    private Fields() {}
}
