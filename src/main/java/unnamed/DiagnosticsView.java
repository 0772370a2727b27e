package unnamed;

import javax.swing.JComponent;

/** A diagnostics view of a component, told when the component's state changes. */
public interface DiagnosticsView {
    JComponent getComponent();
}
