package portal.publishers;

/**
 * A source whose value never changes; DEFAULT holds false.
 */
public class ConstantSource extends ConstantPublisher {
    public static final ConstantSource DEFAULT = new ConstantSource(Boolean.FALSE);

    public ConstantSource(Object value) {
        super(value);
    }
}
