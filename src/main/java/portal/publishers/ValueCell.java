package portal.publishers;

/**
 * A cell holding one value.
 */
public class ValueCell extends ValueHolder {
}
