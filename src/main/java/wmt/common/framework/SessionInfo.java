/*
 * Holds a session id and a demo-mode flag, both fixed at construction; Framework builds its single
 * session from these.
 */
package wmt.common.framework;

public final class SessionInfo {
    private final int id;
    private final boolean demoMode;

    public SessionInfo(int id, boolean demoMode) {
        this.id = id;
        this.demoMode = demoMode;
    }

    public final int getId() {
        return id;
    }

    public final boolean isDemoMode() {
        return demoMode;
    }
}
