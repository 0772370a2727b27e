package unnamed;

import java.awt.EventQueue;

final class SwingThread {

    private SwingThread() {
    }

    /** Runs the task on the event thread, after the events already queued. */
    static void invokeLater(Runnable task) {
        EventQueue.invokeLater(task);
    }
}
