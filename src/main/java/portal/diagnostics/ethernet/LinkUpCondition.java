package portal.diagnostics.ethernet;

import portal.publishers.Evaluator;
import portal.publishers.Publisher;

import unnamed.Booleans;
import unnamed.DeviceInfo;
import unnamed.DeviceState;

/**
 * Condition that is true when the device is online and its device information reports it as
 * active.
 */
final class LinkUpCondition implements Evaluator {
    private Publisher devicePublisher;
    private DeviceInfo device;

    /**
     * Creates the link up condition.
     *
     * @param panel The panel that owns this condition.
     * @param devicePublisher The <code>DeviceState</code> publisher for the device that this panel is
     *          associated with.
     * @param device The object used to look up properties about the device this panel is
     *          associated with.
     */
    LinkUpCondition(EthernetPanel panel, Publisher devicePublisher, DeviceInfo device) {
        this.devicePublisher = devicePublisher;
        this.device = device;
    }

    /**
     * Compared by identity, so only the DeviceState.ONLINE constant itself counts as online. The
     * active check runs only when online, so an offline device never reaches device.getDevice().
     */
    public final Object evaluate(Publisher[] args) {
        return Booleans.valueOf((devicePublisher.getValue() == DeviceState.ONLINE)
                && device.getDevice().isActive());
    }
}
