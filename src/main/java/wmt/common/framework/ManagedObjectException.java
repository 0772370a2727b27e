package wmt.common.framework;

/**
 * A managed object that could not take a value from the device.
 */
public class ManagedObjectException extends Exception {

    public ManagedObjectException(String message, ErrorInfo info) {
        super(message + ": " + info);
    }
}
