package wmt.common.gui.utilities;

import javax.swing.SwingUtilities;

/**
 * Runs work on the event thread: at once when called there, else as soon as it is free.
 */
public final class SwingInvoker {

    private SwingInvoker() {
    }

    public static void run(Runnable task) {
        if(SwingUtilities.isEventDispatchThread())
            task.run();
        else
            SwingUtilities.invokeLater(task);
    }
}
