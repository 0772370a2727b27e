package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of virtual terminals, which carry no ports of their own. */
public final class VirtualTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(0, 0);

    private VirtualTerminals() {}
}
