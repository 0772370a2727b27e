package unnamed;

import java.util.Arrays;
import java.util.List;

import wmt.common.framework.CircuitType;

/** The kind of chassis a device is built in, and the circuit types it cannot carry. */
public final class ChassisType {
    public static final ChassisType STANDARD = new ChassisType("STANDARD", new CircuitType[0]);
    public static final ChassisType PROTECTED = new ChassisType("PROTECTED", new CircuitType[0]);

    private final String name;
    private final List excluded;

    private ChassisType(String name, CircuitType excluded[]) {
        this.name = name;
        this.excluded = Arrays.asList(excluded);
    }

    public final boolean excludes(CircuitType type) {
        return type == CircuitType.UNSUPPORTED || excluded.contains(type);
    }

    public final String toString() {
        return name;
    }
}
