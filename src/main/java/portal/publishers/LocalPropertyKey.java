/*
 * A PropertyKey that stores only whether it is persistent.
 */
package portal.publishers;

public final class LocalPropertyKey implements PropertyKey {
    private final boolean persistent;

    public LocalPropertyKey(boolean persistent) {
        this.persistent = persistent;
    }
}
