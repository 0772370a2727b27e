package unnamed;

import wmt.common.framework.Key;

/** Where a device's configuration is kept: the address of its component. */
public interface DeviceConfig {
    Key getAddress();
}
