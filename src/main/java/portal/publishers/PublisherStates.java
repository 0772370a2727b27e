/*
 * Checks a collection of monitored publishers for loaded values, casting each to
 * MonitoredPublisher.
 */
package portal.publishers;

import java.util.Collection;
import java.util.Iterator;

/**
 * The loading state of a group of monitored publishers.
 */
public final class PublisherStates {

    private PublisherStates() {
    }

    public static boolean allLoaded(Collection models) {
        for(Iterator i = models.iterator(); i.hasNext();)
            if(!((MonitoredPublisher) i.next()).hasValue())
                return false;
        return true;
    }

    public static PublisherStatus combinedStatus(Collection models) {
        int loading = 0;
        for(Iterator i = models.iterator(); i.hasNext();)
            if(!((MonitoredPublisher) i.next()).hasValue())
                loading++;
        // If every publisher is loaded, this gives the shared OK status; otherwise a non-failed
        // status counts the rest, e.g. two without values gives "2 loading".
        return loading == 0 ? PublisherStatus.OK : new PublisherStatus(false, loading + " loading");
    }
}
