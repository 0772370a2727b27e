package unnamed;

import portal.publishers.Publisher;

/** Contexts as views use them. */
public final class Contexts {
    private Contexts() {}

    /** A context of its own over the same connection: its loading follows what is subscribed through it. */
    public static PortalContext wrap(PortalContext context) {
        return new PortalContext(context.connection);
    }

    /** True once every subscription made through the context has rows; no value before. */
    public static Publisher loadState(PortalContext context) {
        return context.loaded;
    }
}
