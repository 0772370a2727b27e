/*
 * Defers updates while any begin lacks its matching end, and runs them in order when the count
 * returns to zero. The counter and queue are static and guarded by the class lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups table updates: what is deferred while a batch is open runs when the outermost batch ends.
 */
public final class BatchUpdate {
    private static int depth;
    private static final List deferred = new ArrayList();

    private BatchUpdate() {}

    public static synchronized void begin() {
        depth++;
    }

    public static void end() {
        Object toRun[];
        synchronized(BatchUpdate.class) {
            // After begin, begin, end the depth is 1 and nothing runs; the second end runs the
            // queue.
            if(--depth > 0)
                return;
            toRun = deferred.toArray();
            deferred.clear();
        }
        // The queue is copied and cleared under the lock but run outside it, so an update may
        // itself call run or begin.
        for(int i = 0; i < toRun.length; i++)
            ((Runnable) toRun[i]).run();
    }

    public static void run(Runnable update) {
        synchronized(BatchUpdate.class) {
            if(depth > 0) {
                deferred.add(update);
                return;
            }
        }
        update.run();
    }
}
