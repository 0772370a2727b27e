package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;
import portal.publishers.ValueHolder;
import portal.publishers.ValuePublisher;

public final class StateLogic {

    private StateLogic() {}

    /** The second value, while both have a value. */
    public static ValuePublisher both(Publisher first, final Publisher second) {
        return new DerivedPublisher((PublisherFunction) inputs -> second.getValue(), first, second);
    }

    /** The first value where there is one, else the second. */
    public static ValuePublisher either(final Publisher first, final Publisher second) {
        final ValueHolder result = new ValueHolder();
        ChangeHandler handler = () -> result.setValue(first.hasValue() ? first.getValue() : second.getValue());
        first.addListener(handler);
        second.addListener(handler);
        handler.run();
        return result;
    }
}
