package portal.publishers;

import java.awt.Component;

import wmt.common.gui.utilities.SwingInvoker;

/**
 * Runs a view's loading work: on a thread of its own, or else on the event thread.
 */
public final class AsyncRunner {

    private AsyncRunner() {
    }

    public static void execute(Component owner, Runnable task, boolean background) {
        if(background)
            new Thread(task, "load " + owner.getName()).start();
        else
            SwingInvoker.run(task);
    }
}
