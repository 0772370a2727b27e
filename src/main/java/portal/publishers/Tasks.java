/*
 * Runs a source's task with a progress monitor set on it.
 */
package portal.publishers;

import java.awt.Component;

import javax.swing.ProgressMonitor;

public final class Tasks {

    private Tasks() {}

    public static void runWithProgress(DataSource source, String title, Component parent) {
        // The source must be a SourceAdapter; any other type throws here.
        SourceAdapter adapter = (SourceAdapter) source;
        adapter.monitor = new ProgressMonitor(parent, title, null, 0, 1);
        adapter.monitor.setMillisToDecideToPopup(0);
        adapter.task.run();
    }
}
