package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of scaled terminals at their largest. */
public final class ScaledMaxTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(2, 4);

    private ScaledMaxTerminals() {}
}
