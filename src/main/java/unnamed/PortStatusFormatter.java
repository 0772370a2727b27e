package unnamed;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import syviza.definition.Attributes;
import syviza.definition.LinkState;

/**
 * The port's overall state: its link state, or DOWN while the port is not enabled.
 */
final class PortStatusFormatter implements ValueFunction {
    private final DeviceSettingsPanel panel;

    PortStatusFormatter(DeviceSettingsPanel panel) {
        this.panel = panel;
    }

    public final Object compute(Publisher inputs[]) {
        Object enabled = panel.primaryStatus.getField(Attributes.PORT_ENABLED);
        return Boolean.FALSE.equals(enabled) ? LinkState.DOWN : LinkState.of(panel.secondaryStatus.getField(Attributes.LINK_STATE));
    }
}
