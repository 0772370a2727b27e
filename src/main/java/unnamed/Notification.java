package unnamed;

import java.util.EventObject;

/**
 * A notification from its source.
 */
public class Notification extends EventObject {

    public Notification(Object source) {
        super(source);
    }
}
