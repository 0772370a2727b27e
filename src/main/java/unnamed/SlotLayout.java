package unnamed;

import portal.config.circuits.ConnectionOptions;
import wmt.common.framework.Slot;

/** The make-up of the device's slots; the options of a composite slot are the sum of its parts'. */
public final class SlotLayout {
    private final Connection connection;

    private SlotLayout(Connection connection) {
        this.connection = connection;
    }

    public static SlotLayout of(Connection connection) {
        return new SlotLayout(connection);
    }

    public final SlotStructure structureOf(Slot slot) {
        ModuleInfo module = new ModuleInfo(connection, slot.getNumber());
        if(!module.isComposite())
            return new SlotStructure(null, null, null);
        return new SlotStructure(Slot.of(module.partNumber(1)), Slot.of(module.partNumber(2)),
            (first, second) -> ((ConnectionOptions) first).sum((ConnectionOptions) second));
    }
}
