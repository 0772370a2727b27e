package portal.config.circuits;

/**
 * A value of a range that a text typed can be read into.
 */
public interface RangeValue {

    Object parseRange(String text);
}
