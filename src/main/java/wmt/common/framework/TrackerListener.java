/*
 * A listener that is told each time a TrackerEvent arrives.
 */
package wmt.common.framework;

import java.util.EventListener;

public interface TrackerListener extends EventListener {

    void trackerEventArrived(TrackerEvent event);
}
