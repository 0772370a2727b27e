package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import wmt.common.framework.DeviceType;

import syviza.definition.ObjectDefinition;

/**
 * The type of a device, which selects the presets kept for it, as the device reports it.
 */
public final class DeviceTypes {
    /** The name of the device's type: STANDARD or EXTENDED. */
    public static final ObjectDefinition TYPE = new ObjectDefinition("DeviceTypes.TYPE", true, (byte) 4, 64, null, true, "TYPE");
    private final Publisher type;

    private DeviceTypes(Publisher type) {
        this.type = type;
    }

    public static Publisher typeOf(DeviceId device) {
        return new DerivedPublisher((ValueFunction) in -> DeviceType.EXTENDED.toString().equals(in[0].getValue()) ? DeviceType.EXTENDED : DeviceType.STANDARD,
            ((Connection) device).getDevice().value(TYPE));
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
