package portal.publishers;

/**
 * Instances of table schemas, as ColumnProxies makes them.
 */
public final class SchemaProxies {
    private SchemaProxies() {}

    public static Object create(Class schema) {
        return ColumnProxies.create(schema);
    }
}
