/*
 * Checked exception that carries only a message, for a version that does not fit.
 */
package wmt.common.app;

public final class IncompatibleVersionException extends Exception {

    public IncompatibleVersionException(String message) {
        super(message);
    }
}
