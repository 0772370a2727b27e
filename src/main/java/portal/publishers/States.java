/*
 * Integer codes for request states; isValid is true only for VALID, false for null or any other
 * value.
 */
package portal.publishers;

/**
 * The states of a request:
 */
public final class States {
    public static final Integer PENDING = Integer.valueOf(0);
    public static final Integer VALID = Integer.valueOf(1);

    private States() {}

    public static boolean isValid(Object state) {
        return VALID.equals(state);
    }
}
