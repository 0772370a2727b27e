package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of limited terminals at their largest. */
public final class LimitedMaxTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(1, 2);

    private LimitedMaxTerminals() {}
}
