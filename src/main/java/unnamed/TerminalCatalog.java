/*
 * Wraps one Connection and answers for a slot with a new ModuleInfo for that slot's number.
 * Nothing is cached between calls.
 */
package unnamed;

import wmt.common.framework.Slot;

/** The terminals of the device's modules, slot by slot. */
public final class TerminalCatalog {
    private final Connection connection;

    private TerminalCatalog(Connection connection) {
        this.connection = connection;
    }

    public static TerminalCatalog of(Connection connection) {
        return new TerminalCatalog(connection);
    }

    public final TerminalInfo infoOf(Slot slot) {
        return new ModuleInfo(connection, slot.getNumber());
    }
}
