/*
 * Pairs a severity with a text. Equality needs the same Severity instance and equal text, and
 * toString reads as severity: text.
 */
package wmt.common.framework;

/** One finding of a validation: its severity and text. */
public final class ValidationMessage {
    private final Severity severity;
    private final String text;

    public ValidationMessage(Severity severity, String text) {
        this.severity = severity;
        this.text = text;
    }

    public final Severity getSeverity() {
        return severity;
    }

    public final String getText() {
        return text;
    }

    public final boolean equals(Object obj) {
        return obj instanceof ValidationMessage && severity == ((ValidationMessage) obj).severity && text.equals(((ValidationMessage) obj).text);
    }

    public final int hashCode() {
        // Uses the text alone, which stays consistent with equals because equal messages have
        // equal texts; a null text throws here.
        return text.hashCode();
    }

    public final String toString() {
        return severity + ": " + text;
    }
}
