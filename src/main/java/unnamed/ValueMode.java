package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * Which value of a device object is read: DEFAULT is the device's current one, in the program's
 * form (a backplane capacity as its BackPlane).
 */
public final class ValueMode {
    public static final ValueMode DEFAULT = new ValueMode();

    private ValueMode() {}

    final Publisher read(Publisher value) {
        return new DerivedPublisher((ValueFunction) inputs -> BackPlane.decode(inputs[0].getValue()), value);
    }
}
