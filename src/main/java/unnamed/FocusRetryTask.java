package unnamed;

/**
 * Selects the repeated password so that typing replaces it.
 */
final class FocusRetryTask implements Runnable {
    private final FocusRetryListener listener;

    FocusRetryTask(FocusRetryListener listener) {
        this.listener = listener;
    }

    public final void run() {
        listener.dialog.confirmPasswordField.selectAll();
    }
}
