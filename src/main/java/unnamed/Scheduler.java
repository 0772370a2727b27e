/*
 * Runs a task later on the Swing event dispatch thread.
 */
package unnamed;

import javax.swing.SwingUtilities;

public final class Scheduler {
    private Scheduler() {}

    public static void submit(Runnable task) {
        SwingUtilities.invokeLater(task);
    }
}
