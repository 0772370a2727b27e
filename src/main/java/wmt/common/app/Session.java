/*
 * One shared instance answers two questions: whether unnamed.Session is open, and whether the app
 * context denies editing.
 */
package wmt.common.app;

/**
 * The program's session:
 */
public final class Session {
    private static final Session CURRENT = new Session();

    public static Session current() {
        return CURRENT;
    }

    public final boolean isConnected() {
        return unnamed.Session.isOpen();
    }

    public final boolean isReadOnly() {
        return !AppContext.getInstance().canEdit();
    }
}
