package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * A click of the switch starts or stops the timer.
 */
final class OnOffButtonListener implements ActionListener {
    private final DiagnosticTimerView view;

    OnOffButtonListener(DiagnosticTimerView view) {
        this.view = view;
    }

    public final void actionPerformed(ActionEvent e) {
        DiagnosticTimerView.updateTimer(view);
    }
}
