package portal.config.circuits;

import portal.publishers.ValueHolder;

/**
 * Whether the ports may be used; shared by the panel and the controller.
 */
final class PortsEnabledModel extends ValueHolder {
    PortsEnabledModel(boolean enabled) {
        setEnabled(enabled);
    }

    final void setEnabled(boolean enabled) {
        setValue(Boolean.valueOf(enabled));
    }

    final boolean isEnabled() {
        return Boolean.TRUE.equals(getValue());
    }
}
