package wmt.common.framework;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a validation; empty when it passed.
 */
public final class ValidationResult implements CellElement {
    private final List messages = new ArrayList();

    public final void add(ValidationMessage message) {
        messages.add(message);
    }

    /** The texts of the messages, one to a line; null when there are none. */
    public final String toString() {
        StringBuffer text = new StringBuffer();
        for(int i = 0; i < messages.size(); i++)
            text.append(i > 0 ? "\n" : "").append(((ValidationMessage) messages.get(i)).getText());
        return messages.isEmpty() ? null : text.toString();
    }
}
