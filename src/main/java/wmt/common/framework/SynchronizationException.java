/*
 * An unchecked exception whose message is exactly the string passed in.
 */
package wmt.common.framework;

public final class SynchronizationException extends RuntimeException {

    public SynchronizationException(String field) {
        super(field);
    }
}
