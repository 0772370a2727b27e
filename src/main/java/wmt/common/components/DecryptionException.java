/*
 * A checked exception that carries only a message, with no cause.
 */
package wmt.common.components;

final class DecryptionException extends Exception {

    DecryptionException(String message) {
        super(message);
    }
}
