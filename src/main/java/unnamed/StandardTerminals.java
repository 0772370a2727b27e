package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of standard terminals. */
public final class StandardTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(1, 2);

    private StandardTerminals() {}
}
