/*
 * Keeps change handlers under its own lock and runs them outside it on fireChanged, copying the
 * list first so a handler may add or remove handlers while firing. firing counts nested or
 * concurrent fires. The finally block lowers it even when a handler throws, so hasPendingUpdates
 * is true only while a fire is running.
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChangeHandler;

/**
 * The handlers of a publisher; an update is pending while they are being told.
 */
public final class ListenerList {
    private final List handlers = new ArrayList();
    private int firing;

    public synchronized void add(ChangeHandler handler) {
        handlers.add(handler);
    }

    public synchronized void remove(ChangeHandler handler) {
        handlers.remove(handler);
    }

    public synchronized void clear() {
        handlers.clear();
    }

    public synchronized boolean hasListeners() {
        return !handlers.isEmpty();
    }

    public synchronized boolean hasPendingUpdates() {
        return firing > 0;
    }

    public void fireChanged() {
        Object toRun[];
        synchronized(this) {
            toRun = handlers.toArray();
            firing++;
        }
        try {
            for(int i = 0; i < toRun.length; i++)
                ((ChangeHandler) toRun[i]).run();
        } finally {
            synchronized(this) {
                firing--;
            }
        }
    }
}
