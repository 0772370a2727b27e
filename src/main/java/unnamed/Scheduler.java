package unnamed;

import javax.swing.SwingUtilities;

public final class Scheduler {
    private Scheduler() {}

    /** Runs the task after the events being handled now. */
    public static void submit(Runnable task) {
        SwingUtilities.invokeLater(task);
    }
}
