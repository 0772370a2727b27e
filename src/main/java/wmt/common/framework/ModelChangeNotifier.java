/*
 * Keeps listeners in a list guarded by its own lock and passes each fired event to all of them, in
 * the order they were added.
 */
package wmt.common.framework;

import java.util.ArrayList;
import java.util.List;

public final class ModelChangeNotifier {
    private final List listeners = new ArrayList();

    public final synchronized void add(ModelChangeListener listener) {
        listeners.add(listener);
    }

    public final synchronized void remove(ModelChangeListener listener) {
        listeners.remove(listener);
    }

    public final void fire(ModelChangeEvent event) {
        Object all[];
        synchronized(this) {
            // Copies under the lock and calls outside it, so listeners can add or remove listeners
            // during a fire; those changes take effect on the next fire.
            all = listeners.toArray();
        }
        for(int i = 0; i < all.length; i++)
            ((ModelChangeListener) all[i]).modelChanged(event);
    }
}
