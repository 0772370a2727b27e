package unnamed;

/**
 * Checks a text: setValue tells whether it passes, getValue gives the message of the last check.
 */
public interface Validator {

    boolean setValue(String value);

    String getValue();
}
