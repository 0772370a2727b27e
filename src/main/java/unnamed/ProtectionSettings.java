package unnamed;

import portal.publishers.ValueHolder;
import wmt.common.framework.TributaryConfiguration;

/** Publishes how the device protects its tributaries. */
public final class ProtectionSettings extends ValueHolder {

    public final TributaryConfiguration getTributaryConfiguration() {
        return (TributaryConfiguration) getValue();
    }
}
