package portal.publishers;

/**
 * An attribute's value, as its source publishes it.
 */
public class AttributeValue extends DerivedPublisher {

    public AttributeValue(Publisher source) {
        super((ValueFunction) inputs -> inputs[0].getValue(), source);
    }

    AttributeValue(ValueFunction function, Publisher source) {
        super(function, source);
    }
}
