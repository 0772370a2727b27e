package portal.publishers;

public interface PropertyDefaults {

    Object getDefault(Property property);

    Object getFallback(Property property);

    boolean isValid(Property property, Object value);
}
