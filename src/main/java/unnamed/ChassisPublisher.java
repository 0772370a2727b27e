package unnamed;

import portal.publishers.ValueHolder;

/** Publishes the ChassisInfo of the device. */
public final class ChassisPublisher extends ValueHolder {
}
