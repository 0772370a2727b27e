package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * Hands the view's focus on to its switch.
 */
final class TimerViewFocusListener extends FocusAdapter {
    private final DiagnosticTimerView view;

    TimerViewFocusListener(DiagnosticTimerView view) {
        this.view = view;
    }

    public final void focusGained(FocusEvent e) {
        view.toggleButton.requestFocusInWindow();
    }
}
