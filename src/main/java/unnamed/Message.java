package unnamed;

import wmt.common.framework.Severity;

/**
 * A text told to the user, of a severity.
 */
public final class Message {
    private final String text;
    private final Severity severity;

    public Message(String text, Severity severity) {
        this.text = text;
        this.severity = severity;
    }

    public final String format(String... args) {
        return text;
    }

    public final String toString() {
        return text;
    }
}
