package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of fixed terminals. */
public final class FixedTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(1, 2);

    private FixedTerminals() {}
}
