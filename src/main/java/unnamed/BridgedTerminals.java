package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of bridged terminals. */
public final class BridgedTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(1, 2);

    private BridgedTerminals() {}
}
