/*
 * Formats two inputs as the link state, decoded by LinkState.of, then a space and the rate.
 */
package unnamed;

import portal.publishers.FieldPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import syviza.definition.LinkState;

/**
 * The link's state and rate, as "UP 1000".
 */
final class LinkRateFormatter implements ValueFunction {

    LinkRateFormatter(DeviceSettingsPanel panel, FieldPublisher state, FieldPublisher rate) {
    }

    public final Object compute(Publisher inputs[]) {
        // Needs the state at index 0 and the rate at index 1.
        return LinkState.of(inputs[0].getValue()) + " " + inputs[1].getValue();
    }
}
