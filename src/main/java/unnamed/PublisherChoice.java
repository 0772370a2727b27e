package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueHolder;

/**
 * Publishes the value of the second publisher while it has one, else that of the first.
 */
public final class PublisherChoice {

    private PublisherChoice() {}

    public static Publisher either(final Publisher first, final Publisher second) {
        final ValueHolder result = new ValueHolder();
        ChangeHandler choose = new ChangeHandler() {
            public void run() {
                result.setValue(second.hasValue() ? second.getValue() : first.getValue());
            }
        };
        first.addListener(choose);
        second.addListener(choose);
        choose.run();
        return result;
    }
}
