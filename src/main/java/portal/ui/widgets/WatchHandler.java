package portal.ui.widgets;

import javax.swing.SwingUtilities;

import unnamed.ChangeHandler;
import unnamed.UpdateCallback;

/**
 * Passes a change on to the callback on the event thread.
 */
final class WatchHandler implements ChangeHandler, Runnable {
    private final UpdateCallback callback;

    WatchHandler(UpdateCallback callback) {
        this.callback = callback;
    }

    public final void run() {
        if(SwingUtilities.isEventDispatchThread())
            callback.onUpdate();
        else
            SwingUtilities.invokeLater(this);
    }
}
