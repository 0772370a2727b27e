package portal.publishers;

/** One attribute of a source. */
public class AttributePublisher extends ConstantPublisher {

    public AttributePublisher(AttributeSource source, Object attribute) {
        super(source.get(attribute));
    }
}
