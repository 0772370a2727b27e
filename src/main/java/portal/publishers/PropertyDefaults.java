/*
 * Decides whether a value may be written to a property.
 */
package portal.publishers;

public interface PropertyDefaults {

    boolean isValid(Property property, Object value);
}
