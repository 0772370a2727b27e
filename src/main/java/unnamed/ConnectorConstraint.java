package unnamed;

import javax.swing.JComponent;

/** Places a component at its target's x plus an offset; a primary one stays in place. */
final class ConnectorConstraint {
    final JComponent target;
    final int offset;
    final boolean primary;

    ConnectorConstraint(JComponent target, int offset, boolean primary) {
        this.target = target;
        this.offset = offset;
        this.primary = primary;
    }
}
