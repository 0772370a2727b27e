/*
 * Sends a ping through the finder about once a second until its thread is interrupted. A failed
 * send is printed to standard error and the loop goes on.
 */
package wmt.common.app;

import java.io.IOException;

/**
 * Pings once a second until interrupted.
 */
final class PingTask implements Runnable {
    private final ServerFinder finder;

    PingTask(ServerFinder finder) {
        this.finder = finder;
    }

    public final void run() {
        try {
            while(!Thread.currentThread().isInterrupted()) {
                try {
                    finder.sendPing();
                } catch(IOException e) {
                    System.err.println("WmtFinder:" + e.getMessage());
                }
                Thread.sleep(1000);
            }
        } catch(InterruptedException e) {
            // stopped
        }
    }
}
