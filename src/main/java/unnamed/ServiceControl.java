/*
 * Builds a panel with start and stop buttons and a refresh indicator. Each button first runs its
 * handler, then sets the indicator running or stopped.
 */
package unnamed;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Starts and stops the device monitor; its refresh strip goes round while it runs.
 */
final class ServiceControl {
    final JPanel panel = new JPanel();

    ServiceControl() {
        final RefreshTimer refresh = new RefreshTimer();
        // Both handlers are given this control.
        final ObjectHandler onStart = new StartHandler(this), onStop = new StopHandler(this);
        JButton start = new JButton(Messages.START.format()), stop = new JButton(Messages.STOP.format());
        start.addActionListener(e -> {
            // The handler runs first, so if it throws, the indicator keeps its previous state.
            onStart.accept(e);
            refresh.setRunning(true);
        });
        stop.addActionListener(e -> {
            onStop.accept(e);
            refresh.setRunning(false);
        });
        panel.add(start);
        panel.add(stop);
        panel.add(refresh.getComponent());
    }
}
