package wmt.common.app;

import unnamed.FilePath;

/**
 * Restarts the running program: its window closes and opens again on the same device, from the
 * same installation or from another one.
 */
public final class AppControl {
    private static Main running;

    private AppControl() {}

    static synchronized void started(Main main) {
        running = main;
    }

    static synchronized Main running() {
        return running;
    }

    public static void restart() {
        restartFrom(running().installDir);
    }

    public static void restartFrom(FilePath installDir) {
        running().close();
        Main.open(installDir);
    }
}
