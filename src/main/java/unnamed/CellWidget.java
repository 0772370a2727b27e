package unnamed;

import javax.swing.JComponent;

/**
 * The content of a table cell that draws itself as a component.
 */
public final class CellWidget {
    private final JComponent component;

    public CellWidget(JComponent component) {
        this.component = component;
    }

    public final JComponent getComponent() {
        return component;
    }
}
