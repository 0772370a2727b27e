/*
 * Lets callers check for a value and follow its changes.
 */
package portal.publishers;

import unnamed.ChangeHandler;

public interface MonitoredPublisher {
    boolean hasValue();

    void addListener(ChangeHandler handler);

    void removeListener(ChangeHandler handler);
}
