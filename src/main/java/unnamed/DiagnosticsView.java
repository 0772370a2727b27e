package unnamed;

import javax.swing.JComponent;

import wmt.common.framework.StateEvent;

/** A diagnostics view of a component, told when the component's state changes. */
public interface DiagnosticsView {
    JComponent getComponent();

    void stateChanged(StateEvent event);
}
