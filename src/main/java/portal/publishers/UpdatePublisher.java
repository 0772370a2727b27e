package portal.publishers;

/**
 * The sink that a table loads into: it holds the applier that merges the table's updates.
 */
public class UpdatePublisher extends ValueHolder {

    public static final UpdatePublisher SHARED = new UpdatePublisher(null);

    public UpdatePublisher(Object applier) {
        setValue(applier);
    }
}
