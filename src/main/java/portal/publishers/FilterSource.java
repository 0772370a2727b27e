package portal.publishers;

/**
 * Holds the filter that a table's rows pass through; setting another filter filters them again.
 */
public class FilterSource extends ValueHolder {

    public FilterSource(Object filter) {
        setValue(filter);
    }
}
