package portal.publishers;

/**
 * The rows of device objects that a session follows. Applying it reads the device anew.
 */
public abstract class Subscription extends TablePublisher implements SourceTable {

    public final boolean isAvailable() {
        return getRowCount() > 0;
    }

    public abstract void apply();
}
