package unnamed;

import portal.publishers.ConstantPublisher;
import portal.publishers.Publisher;

/** Contexts as views use them. */
public final class Contexts {
    private Contexts() {}

    public static PortalContext wrap(PortalContext context) {
        return context;
    }

    public static Publisher loadState(PortalContext context) {
        return ConstantPublisher.ENABLED;
    }
}
