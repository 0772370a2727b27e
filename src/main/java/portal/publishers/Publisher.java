package portal.publishers;

import unnamed.ChangeHandler;

/**
 * A value that may not be there yet, and that tells its handlers when it changes.
 */
public interface Publisher {

    boolean hasValue();

    Object getValue();

    void addListener(ChangeHandler handler);

    void removeListener(ChangeHandler handler);
}
