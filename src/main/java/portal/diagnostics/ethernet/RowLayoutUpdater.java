package portal.diagnostics.ethernet;

import javax.swing.JComponent;

import unnamed.PortModel;
import unnamed.Updatable;

/** Lays a port's detail parts out again when its publishers change. */
final class RowLayoutUpdater implements Updatable {
    private final JComponent parts[];

    RowLayoutUpdater(EthernetPanel owner, PortModel port, JComponent rwpr, JComponent listing, JComponent chart) {
        parts = new JComponent[] { rwpr, listing, chart };
    }

    public final void update() {
        for(int i = 0; i < parts.length; i++)
            parts[i].revalidate();
    }
}
