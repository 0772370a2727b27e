package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Moves a running refresh strip on to its next item, and times the move after it.
 */
final class RefreshTimerListener implements ActionListener {
    private final RefreshTimer owner;

    RefreshTimerListener(RefreshTimer owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        if(!owner.setRunning)
            return;
        owner.display.setCurrent(owner.updater.next());
        owner.timer.restart();
    }
}
