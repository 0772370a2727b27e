/*
 * An unchecked Error that wraps a message together with the throwable that caused it.
 */
package unnamed;

public final class AnnotationCreationError extends Error {

	public AnnotationCreationError(String message, Throwable cause) {
		super(message, cause);
	}
}
