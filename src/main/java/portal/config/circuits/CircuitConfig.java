package portal.config.circuits;

import wmt.common.framework.Key;
import wmt.common.framework.LogicalView;

/**
 * How a circuit runs, as its logical view shows it; a circuit config is its own topology.
 */
public final class CircuitConfig {
    private final Key farEnd;

    private CircuitConfig(Key farEnd) {
        this.farEnd = farEnd;
    }

    public static CircuitConfig forView(LogicalView view) {
        return new CircuitConfig(view.farEnd);
    }

    public final CircuitConfig getTopology() {
        return this;
    }

    public final boolean isDualEnded() {
        return farEnd != null;
    }

    public final Key getFarEnd() {
        return farEnd;
    }
}
