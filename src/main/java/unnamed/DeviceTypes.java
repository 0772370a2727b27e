package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;

import wmt.common.framework.DeviceType;

/**
 * The type of a device, which selects the presets kept for it. Every device that the program
 * configures is of the standard type.
 */
public final class DeviceTypes {
    private final Publisher type;

    private DeviceTypes(Publisher type) {
        this.type = type;
    }

    public static Publisher typeOf(DeviceId device) {
        return new ConstantPublisher(DeviceType.STANDARD);
    }

    /**
     * The types of a circuit of the device: those of the device.
     */
    public static DeviceTypes circuitOf(DeviceId circuit) {
        return new DeviceTypes(typeOf(circuit));
    }

    public final Publisher getType() {
        return type;
    }
}
