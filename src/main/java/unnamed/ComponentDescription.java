package unnamed;

import wmt.common.framework.DeviceComponent;
import wmt.common.framework.Key;

/** A component as queries and requests address it. */
public final class ComponentDescription implements DeviceConfig {
    private final Key address;

    public ComponentDescription(DeviceComponent component) {
        address = component.getPrimaryPhysicalLocation();
    }

    public final Key getAddress() {
        return address;
    }
}
