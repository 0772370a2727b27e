/*
 * Lets one run of a PublisherTask proceed at a time and forwards progress to a ProgressMonitor.
 * tryStart claims the run and finish releases it; progress updates are posted to the Swing event
 * thread, where a null monitor ignores them.
 */
package portal.publishers;

import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;

/**
 * Runs a task once at a time and shows its progress.
 */
public final class SourceAdapter implements DataSource {
    final PublisherTask task;
    ProgressMonitor monitor;
    private boolean running;

    public SourceAdapter(PublisherTask task) {
        this.task = task;
    }

    public final synchronized boolean tryStart() {
        if(running)
            return false;
        // Sets the flag and returns true under one lock, so two callers cannot both start.
        return running = true;
    }

    public final void setProgressRange(final int min, final int max) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if(monitor != null) {
                    monitor.setMinimum(min);
                    monitor.setMaximum(max);
                }
            }
        });
    }

    public final void setProgress(final int progress) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if(monitor != null)
                    monitor.setProgress(progress);
            }
        });
    }

    public final synchronized void finish() {
        running = false;
        // Integer.MAX_VALUE reaches any maximum, and a ProgressMonitor closes once progress
        // reaches its maximum.
        setProgress(Integer.MAX_VALUE);
    }
}
