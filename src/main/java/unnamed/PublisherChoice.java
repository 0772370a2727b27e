package unnamed;

import portal.publishers.Publisher;

/**
 * Publishes the value of the second publisher while it has one, else that of the first.
 */
public final class PublisherChoice {

    private PublisherChoice() {}

    public static Publisher either(Publisher first, Publisher second) {
        return StateLogic.either(second, first);
    }
}
