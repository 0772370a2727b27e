package portal.publishers;

/**
 * The entries of a source, as a list publishes them.
 */
public final class EntryList extends AttributeValue {

    public EntryList(Publisher source) {
        super(source);
    }
}
