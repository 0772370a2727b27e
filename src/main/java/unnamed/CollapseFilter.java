package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

/**
 * The filter text of a settings page as its collapsed state keeps it; a filter written is kept
 * there.
 */
final class CollapseFilter implements Operation {
    private final Publisher collapsed;

    CollapseFilter(SettingsPanel owner, Publisher collapsed) {
        this.collapsed = collapsed;
    }

    public final Operand[] getOperands() {
        return new Operand[] { collapsed };
    }

    public final Object operate() {
        return collapsed.getValue().toString();
    }

    public final void inverse(Object text) {
        collapsed.set(text);
    }
}
