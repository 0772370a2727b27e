package unnamed;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

public final class ButtonUtils {

    private ButtonUtils() {}

    /** True while the session is online and the device does not restrict it, following the device. */
    public static Publisher enabledFor(Connection connection) {
        return new DerivedPublisher((ValueFunction) in -> Boolean.valueOf(connection.isOnline() && !connection.isRestricted()),
            connection.getTable(new ObjectDefinition[] { Definitions.RESTRICTED }));
    }
}
