package portal.publishers;

/** The text of a choice, following it. */
public class ChoicePublisher extends DerivedPublisher {

    public ChoicePublisher(Publisher choice) {
        super((PublisherFunction) inputs -> String.valueOf(inputs[0].getValue()), choice);
    }
}
