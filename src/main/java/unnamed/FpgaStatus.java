package unnamed;

import syviza.definition.ObjectDefinition;

/**
 * Whether a module's FPGA is there; the device keeps the code under STATE.
 */
public final class FpgaStatus extends NamedValue {
    static final ObjectDefinition STATE = new ObjectDefinition("FpgaStatus.STATE", true, (byte) 2, 4, null, true, "STATE");
    public static final FpgaStatus FPGA_AVAILABLE = new FpgaStatus("FPGA_AVAILABLE", 1);
    public static final FpgaStatus FPGA_UNAVAILABLE = new FpgaStatus("FPGA_UNAVAILABLE", 2);

    private FpgaStatus(String name, int code) {
        super(name, code);
    }

    public final String getText() {
        return toString();
    }
}
