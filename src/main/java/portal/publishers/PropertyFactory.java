/*
 * Fetches a property table's column by key, cast to Property.
 */
package portal.publishers;

public final class PropertyFactory {

    private PropertyFactory() {
    }

    public static Property forColumn(PropertyTable table, PropertyKey key) {
        return (Property) table.columns.get(key);
    }
}
