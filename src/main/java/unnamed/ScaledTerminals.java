package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of scaled terminals. */
public final class ScaledTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(1, 2);

    private ScaledTerminals() {}
}
