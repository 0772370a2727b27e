/*
 * Holds a mode number that is fixed at construction, with 0 as the default mode.
 */
package wmt.common.components;

public final class StateMonitor {
    public static final int DEFAULT_MODE = 0;
    private final int mode;

    public StateMonitor(int mode) {
        this.mode = mode;
    }
}
