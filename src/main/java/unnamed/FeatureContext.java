package unnamed;

import portal.publishers.FallbackPublisher;
import portal.publishers.ValuePublisher;

import syviza.definition.Attribute;
import syviza.definition.ObjectDefinition;

/** What a device offers of the program's features: the attributes it holds. */
public final class FeatureContext {

    public final boolean isAvailable(DeviceContext device, ObjectDefinition attribute) {
        return device.getAttribute(attribute) != null;
    }

    public final boolean areAvailable(DeviceContext device, Attribute attributes[]) {
        for(int i = 0; i < attributes.length; i++)
            if(!isAvailable(device, (ObjectDefinition) attributes[i]))
                return false;
        return true;
    }

    /** The attribute's value, or the default while the device holds none; a write reaches the device. */
    public final ValuePublisher publisherFor(DeviceContext device, ObjectDefinition attribute, final Object fallback) {
        final ValuePublisher value = device.value(attribute);
        return new FallbackPublisher(value, fallback) {
            public void set(Object newValue) {
                value.set(newValue);
            }
        };
    }
}
