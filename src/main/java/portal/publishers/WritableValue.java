package portal.publishers;

/**
 * A value that setValue writes back to where it is kept; the value follows what is kept there.
 */
public class WritableValue extends ValueHolder {
}
