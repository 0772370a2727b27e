package wmt.common.framework;

/**
 * A change of a model: the property that changed, with its value or else its name.
 */
public final class ModelChange {
    private final String property;
    private final Object value;

    public ModelChange(String property, Object value) {
        this.property = property;
        this.value = value;
    }

    public final Object getProperty(String name) {
        return name.equals(property) ? (value == null ? property : value) : null;
    }
}
