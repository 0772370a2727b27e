/*
 * Holds a publisher and a format and renders the current value as text.
 */
package portal.publishers;

import java.text.Format;

/**
 * A publisher's value as text, through a format.
 */
public class PublisherBinding {
    private final Publisher publisher;
    private final Format format;

    public PublisherBinding(Publisher publisher, Format format) {
        this.publisher = publisher;
        this.format = format;
    }

    public final Publisher getPublisher() {
        return publisher;
    }

    public final String getText() {
        // Gives empty text while the publisher has no value.
        return publisher.hasValue() ? format.format(publisher.getValue()) : "";
    }
}
