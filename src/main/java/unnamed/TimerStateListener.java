package unnamed;

/**
 * The switch follows the timer when it starts or stops.
 */
final class TimerStateListener implements ChangeHandler {
    private final DiagnosticTimerView view;

    TimerStateListener(DiagnosticTimerView view) {
        this.view = view;
    }

    public final void run() {
        DiagnosticTimerView.updateButton(view);
    }
}
