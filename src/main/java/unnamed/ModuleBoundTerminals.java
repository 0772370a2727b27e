package unnamed;

import portal.config.circuits.TerminalFactory;

/** The options of module-bound terminals. */
public final class ModuleBoundTerminals {
    public static final TerminalFactory FACTORY = new ModuleTerminals(1, 2);

    private ModuleBoundTerminals() {}
}
