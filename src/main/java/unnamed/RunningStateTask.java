package unnamed;

/**
 * Starts a refresh strip going round, or stops it and shows no item.
 */
final class RunningStateTask implements Runnable {
    private final RefreshTimer owner;
    private final boolean running;

    RunningStateTask(RefreshTimer owner, boolean running) {
        this.owner = owner;
        this.running = running;
    }

    public final void run() {
        owner.setRunning = running;
        if(running) {
            owner.timer.restart();
            return;
        }
        owner.timer.stop();
        owner.display.setCurrent(owner.updater.current = -1);
    }
}
