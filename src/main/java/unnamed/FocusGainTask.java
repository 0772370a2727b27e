package unnamed;

/**
 * Selects the password so that typing replaces it.
 */
final class FocusGainTask implements Runnable {
    private final FocusGainListener listener;

    FocusGainTask(FocusGainListener listener) {
        this.listener = listener;
    }

    public final void run() {
        listener.dialog.passwordField.selectAll();
    }
}
