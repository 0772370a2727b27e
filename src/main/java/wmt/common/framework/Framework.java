package wmt.common.framework;

import unnamed.Request;

/**
 * The program's framework:
 */
public final class Framework {
    private static final Framework INSTANCE = new Framework();

    private final SessionInfo session = new SessionInfo(1, Boolean.getBoolean("wmt.offline"));

    private Framework() {}

    /** The program's session, in demo mode when it has no live device. */
    public final SessionInfo getSessionInfo() {
        return session;
    }

    public static Framework getInstance() {
        return INSTANCE;
    }

    public final Request createRequest() {
        return Request.create();
    }
}
