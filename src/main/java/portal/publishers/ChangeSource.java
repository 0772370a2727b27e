/*
 * Lets change handlers be added to and removed from a source of changes.
 */
package portal.publishers;

import unnamed.ChangeHandler;

public interface ChangeSource {
    void addListener(ChangeHandler handler);

    void removeListener(ChangeHandler handler);
}
