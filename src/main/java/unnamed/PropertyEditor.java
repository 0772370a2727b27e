package unnamed;

import portal.publishers.Property;

/**
 * Edits the value of a property; a value that is not valid is not kept.
 */
public class PropertyEditor {
    private final Property property;

    public PropertyEditor(Property property) {
        this.property = property;
    }

    public boolean isValid(Object value) {
        return value != null;
    }

    public final Object getValue() {
        return property.getValue();
    }

    public final void setValue(Object value) {
        if(isValid(value))
            property.set(value);
    }
}
