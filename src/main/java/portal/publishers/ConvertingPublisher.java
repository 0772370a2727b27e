package portal.publishers;

/** The source's value converted; a value set here goes back to the source converted back. */
public class ConvertingPublisher extends DerivedPublisher {

    public ConvertingPublisher(final ValuePublisher source, final ValueConverter converter) {
        super(new Operation() {
            public Operand[] getOperands() {
                return new Operand[] { source };
            }

            public Object operate() {
                return converter.convertValue(source.getValue());
            }

            public void inverse(Object value) {
                source.set(converter.convertBack(value));
            }
        }, source);
    }
}
