package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;

public final class ButtonUtils {

    private ButtonUtils() {}

    public static Publisher enabledFor(Connection connection) {
        return new ConstantPublisher(Boolean.valueOf(connection.isOnline() && !connection.isRestricted()));
    }
}
