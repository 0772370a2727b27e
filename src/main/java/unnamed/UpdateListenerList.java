/*
 * Keeps update listeners in insertion order, with every access guarded by the instance's lock.
 * fire calls each listener's update in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Listeners that an update is told to, in their order. */
public final class UpdateListenerList {
    private final List listeners = new ArrayList();

    public final synchronized void add(int index, UpdateListener listener) {
        listeners.add(index, listener);
    }

    public final synchronized void addListener(UpdateListener listener) {
        listeners.add(listener);
    }

    /**
     * The list is copied under the lock and the calls are made outside it. A listener may
     * therefore add listeners during fire without a deadlock or concurrent modification, and those
     * it adds are called only on the next fire.
     */
    public final void fire(UpdateEvent event) {
        Object all[];
        synchronized(this) {
            all = listeners.toArray();
        }
        for(int i = 0; i < all.length; i++)
            ((UpdateListener) all[i]).update();
    }

    public final synchronized int size() {
        return listeners.size();
    }
}
