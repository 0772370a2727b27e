package portal.diagnostics.ethernet;

import portal.publishers.TablePublisher;
import portal.publishers.Publisher;

import unnamed.DeviceState;
import unnamed.Updatable;

/**
 * Shows the status panel only when the device is online and at least one PHY device is present.
 */
final class VisibilityUpdater implements Updatable {
    private TablePublisher phyDeviceCount;
    private Publisher enabledFlag;
    private VcStatusPanel panel;

    /**
     * Creates the panel updater
     *
     * @param panel The panel that owns this updater.
     * @param phyDeviceCount The PHY devices that are connected to this CE.
     * @param enabledFlag The device state publisher.
     * @param vcStatusPanel The panel to be shown or hidden.
     */
    VisibilityUpdater(EthernetPanel panel, TablePublisher phyDeviceCount, Publisher enabledFlag, VcStatusPanel vcStatusPanel) {
        this.phyDeviceCount = phyDeviceCount;
        this.enabledFlag = enabledFlag;
        this.panel = vcStatusPanel;
    }

    /**
     * Update the visibility of components
     */
    public final void update() {
        // Both hasValue checks come first, so getValue and size are read only once both publishers
        // are set; until then the panel stays hidden. ONLINE is compared by identity.
        boolean visible = phyDeviceCount.hasValue() && enabledFlag.hasValue()
                && (enabledFlag.getValue() == DeviceState.ONLINE)
                && (phyDeviceCount.size() > 0);
        // Also hides the panel, so going offline or losing the last PHY device removes it on the
        // next update.
        panel.getComponent().setVisible(visible);
    }
}
