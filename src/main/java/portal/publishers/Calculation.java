package portal.publishers;

/** Works out a value from value publishers. */
public interface Calculation {

    Object evaluate(ValuePublisher inputs[]);
}
