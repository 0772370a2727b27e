package portal.publishers;

/** Passes a publisher's value on to those that follow the adapter. */
public final class PublisherAdapter extends AttributeValue {

    public PublisherAdapter(Publisher source) {
        super(source);
    }
}
