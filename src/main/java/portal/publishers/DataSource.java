package portal.publishers;

/**
 * What a row model reads its rows from.
 */
public interface DataSource {

    /** The source of these parameter values, which the defaults check before a write. */
    static DataSource of(Property parameters[], PropertyDefaults defaults) {
        return new ParameterSource(parameters, defaults);
    }
}
