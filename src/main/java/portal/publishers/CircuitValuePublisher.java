package portal.publishers;

/** A circuit's value under its label, while the circuit is up. */
public class CircuitValuePublisher extends DerivedPublisher {

    public CircuitValuePublisher(ValuePublisher value, ValuePublisher uptime, String label) {
        super((ValueFunction) in -> label + ": " + in[0].getValue(), value, uptime);
    }
}
