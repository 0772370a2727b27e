/*
 * All state is static: one Swing timer fires every 2000 ms, and each tick tells every listener
 * with a new TrackerEvent whose source is the Monitor class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import wmt.common.framework.TrackerEvent;
import wmt.common.framework.TrackerListener;

/**
 * The device monitor: started, it tells its listeners at once and then every two seconds, until
 * it is stopped.
 */
final class Monitor {
    private static final List listeners = new ArrayList();
    private static final Timer timer = new Timer(2000, e -> tick());

    private Monitor() {
    }

    static void start() {
        timer.start();
        // The first tick runs at once on the caller's thread; later ticks come from the timer.
        tick();
    }

    static void stop() {
        timer.stop();
    }

    static boolean isRunning() {
        return timer.isRunning();
    }

    static synchronized void addListener(TrackerListener listener) {
        listeners.add(listener);
    }

    private static void tick() {
        Object toTell[];
        synchronized(Monitor.class) {
            // Copied under the lock that addListener also takes, so listeners are told outside it.
            toTell = listeners.toArray();
        }
        for(int i = 0; i < toTell.length; i++)
            ((TrackerListener) toTell[i]).trackerEventArrived(new TrackerEvent(Monitor.class));
    }
}
