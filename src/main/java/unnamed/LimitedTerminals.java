package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of limited terminals: half their ports are licensed. */
public final class LimitedTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(1, 1);

    private LimitedTerminals() {}
}
