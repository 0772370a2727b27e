package portal.publishers;

import java.util.Map;

/**
 * The state of a port's diagnostic manager on the device: its objects and their values.
 */
public final class DiagnosticManager {
    private final Map values;

    public DiagnosticManager(Map values) {
        this.values = values;
    }

    public final Map getValues() {
        return values;
    }
}
