/*
 * An operation with one operand, the published module; operate reads that module's FPGA state from
 * the device, and inverse refuses any write.
 */
package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.PublishedValue;

import wmt.common.framework.ContextKey;

/**
 * Whether the selected module's FPGA is there, as the device reports it.
 */
final class ModuleAvailabilityCheck implements Operation {
    private final PluginConfigPanel panel;
    private final PublishedValue module;
    private final ConnectionContext connection;

    ModuleAvailabilityCheck(PluginConfigPanel panel, PublishedValue module, ConnectionContext connection) {
        this.panel = panel;
        this.module = module;
        this.connection = connection;
    }

    public final Operand[] getOperands() {
        return new Operand[] { module };
    }

    public final Object operate() {
        // The module value must be a ContextKey; its key index picks the device instance whose
        // STATE is read.
        Object state = connection.device.get(FpgaStatus.STATE.getName(), ((ContextKey) module.getValue()).getKey().getIndex());
        // A missing or non-Integer state gives false, as does any code other than FPGA_AVAILABLE.
        return Booleans.valueOf(state instanceof Integer && ((Integer) state).intValue() == FpgaStatus.FPGA_AVAILABLE.getCode());
    }

    public final void inverse(Object value) {
        throw new UnsupportedOperationException("The FPGA state is read only");
    }
}
