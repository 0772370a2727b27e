package wmt.common.framework;

import java.util.EventObject;

/**
 * A tick of a tracker.
 */
public class TrackerEvent extends EventObject {

    public TrackerEvent(Object source) {
        super(source);
    }
}
