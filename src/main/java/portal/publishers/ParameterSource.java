package portal.publishers;

/**
 * The values of a session's parameters, each a device property; a value that the defaults find
 * invalid is not written.
 */
final class ParameterSource implements DataSource {
    private final Property parameters[];
    private final PropertyDefaults defaults;

    ParameterSource(Property parameters[], PropertyDefaults defaults) {
        this.parameters = parameters;
        this.defaults = defaults;
    }

    final Property first() {
        return parameters[0];
    }

    final void write(Object value) {
        if(defaults.isValid(parameters[0], value))
            parameters[0].set(value);
    }
}
