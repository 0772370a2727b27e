package portal.diagnostics.ethernet;

import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

import unnamed.PortEntry;

/** A port row is loaded (has a value) while its port is the one selected. */
final class RowUpdater implements ValueFunction {
    private final ValuePublisher selection;
    private final PortEntry entry;

    RowUpdater(EthernetPanel owner, ValuePublisher selection, PortEntry entry) {
        this.selection = selection;
        this.entry = entry;
    }

    public final Object compute(Publisher inputs[]) {
        return entry.equals(selection.getValue()) ? Boolean.TRUE : null;
    }
}
