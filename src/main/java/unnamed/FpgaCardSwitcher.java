/*
 * Switches the panel's card layout to match whether the module binding holds Boolean.TRUE.
 */
package unnamed;

final class FpgaCardSwitcher implements ChangeHandler {
    private final PluginConfigPanel panel;

    FpgaCardSwitcher(PluginConfigPanel panel) {
        this.panel = panel;
    }

    public final void run() {
        // A null or false value shows FPGA_MISSING.
        panel.cardLayout.show(panel.cardPanel, Boolean.TRUE.equals(panel.moduleBinding.getValue()) ? "FPGA_NOT_MISSING" : "FPGA_MISSING");
    }
}
