package wmt.common.framework;

/**
 * The platform of the device that a session is open on.
 */
public class SessionContext extends Platform {

    public SessionContext(String name) {
        super(name);
    }
}
