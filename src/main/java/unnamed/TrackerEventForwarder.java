/*
 * A tracker listener that passes every arriving tracker event, unchanged, to the static handler of
 * its owning TrackerOwner.
 */
package unnamed;

import wmt.common.framework.TrackerEvent;
import wmt.common.framework.TrackerListener;

/** package-private */ final class TrackerEventForwarder implements TrackerListener {
    private TrackerOwner owner;
    
    TrackerEventForwarder(TrackerOwner owner) {
        this.owner = owner;
    }
    
    public final void trackerEventArrived(TrackerEvent event) {
        TrackerOwner.handleTrackerEvent(owner, event);
    }
}
