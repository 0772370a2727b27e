package portal.publishers;

/**
 * The text of the choice that a publisher makes, following it.
 */
public class ChoicePublisher extends DerivedPublisher {

    public ChoicePublisher(Publisher choice) {
        super((PublisherFunction) inputs -> String.valueOf(inputs[0].getValue()), choice);
    }
}
