package portal.publishers;

/** The last step of a chain: counts the runs that the chain has completed. */
public final class CompletionStep implements Task {
    private int completed;

    public final synchronized void run() {
        completed++;
    }
}
