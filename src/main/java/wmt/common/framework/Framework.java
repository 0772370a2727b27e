package wmt.common.framework;

import unnamed.Request;

/**
 * The program's framework:
 */
public final class Framework {
    private static final Framework INSTANCE = new Framework();

    private Framework() {}

    public static Framework getInstance() {
        return INSTANCE;
    }

    public final Request createRequest() {
        return Request.create();
    }
}
