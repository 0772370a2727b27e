package portal.publishers;

/**
 * Tells whether a filter leaves rows out at all.
 */
public interface FilterState {
    boolean isOn();
}
