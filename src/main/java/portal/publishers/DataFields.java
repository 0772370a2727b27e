/*
 * Shared field keys; POSITION is a single instance compared by identity.
 */
package portal.publishers;

public final class DataFields {

    public static final DataField POSITION = new DataField("POSITION");

    private DataFields() {}
}
