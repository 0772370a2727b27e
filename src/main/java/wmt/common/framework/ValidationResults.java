/*
 * Gathers validation messages in the order added and judges them: the set is valid, and so active,
 * unless some message has ERROR severity. Copying, merging and replacing all work on the one list,
 * and equality compares the messages in order.
 */
package wmt.common.framework;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** The findings of a validation, in the order found. */
public final class ValidationResults implements ValidationReport, ValidityMask, ActiveState {
    private final List messages = new ArrayList();

    public ValidationResults() {}

    public ValidationResults(ValidationResults other) {
        messages.addAll(other.messages);
    }

    public final void add(ValidationMessage message) {
        messages.add(message);
    }

    public final void addAll(ValidationResults other) {
        messages.addAll(other.messages);
    }

    /**
     * Replaces rather than appends, so both lists match afterwards; other must be a
     * ValidationResults or the cast throws ClassCastException.
     */
    public final void copyFrom(ValidityMask other) {
        messages.clear();
        messages.addAll(((ValidationResults) other).messages);
    }

    /**
     * A copy, so callers cannot change these findings through it.
     */
    public final List getMessages() {
        return new ArrayList(messages);
    }

    /**
     * Warnings and other severities leave the set valid; an empty set is valid.
     */
    public final boolean isValid() {
        for(Iterator i = messages.iterator(); i.hasNext();) {
            if(((ValidationMessage) i.next()).getSeverity() == Severity.ERROR)
                return false;
        }
        return true;
    }

    public final boolean isActive() {
        return isValid();
    }

    /**
     * Texts joined by newlines; an empty string when there are no messages.
     */
    public final String getMessage() {
        StringBuffer sb = new StringBuffer();
        for(Iterator i = messages.iterator(); i.hasNext();)
            sb.append(sb.length() == 0 ? "" : "\n").append(((ValidationMessage) i.next()).getText());
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        return obj instanceof ValidationResults && messages.equals(((ValidationResults) obj).messages);
    }

    public final int hashCode() {
        return messages.hashCode();
    }

    public final String toString() {
        return messages.toString();
    }
}
