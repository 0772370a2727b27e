/*
 * A snapshot of a service that cannot change: operational maps to the OK state and otherwise to
 * WARNING, and it carries a description. The package-private constructor, which ManagedService
 * uses, gives an empty description.
 */
package wmt.common.framework;

import wmt.common.gui.utilities.StateInfo;

public final class ServiceState {
    private final boolean operational;
    private final String description;

    ServiceState(boolean operational) {
        this(operational, "");
    }

    public ServiceState(boolean operational, String description) {
        this.operational = operational;
        this.description = description;
    }

    public final StateInfo getState() {
        return operational ? StateInfo.OK : StateInfo.WARNING;
    }

    public final String getDescription() {
        return description;
    }

    public final boolean isOperational() {
        return operational;
    }
}
