package unnamed;

/**
 * An annotation was asked for an attribute that it was not given.
 */
public final class MissingAttributeException extends RuntimeException {

	public MissingAttributeException(Class annotationType, String attribute) {
		super(annotationType.getName() + "." + attribute);
	}
}
