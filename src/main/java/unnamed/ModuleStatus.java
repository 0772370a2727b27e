package unnamed;

import syviza.definition.ObjectDefinition;

/**
 * The status a module reports; the device keeps its bits under STATUS.
 */
final class ModuleStatus {
    static final ObjectDefinition STATUS = new ObjectDefinition("ModuleStatus.STATUS", true, (byte) 2, 4, null, true, "STATUS");
    private final int bits;

    ModuleStatus(int bits) {
        this.bits = bits;
    }

    final OduStatus getStatus() {
        return new OduStatus(bits);
    }
}
