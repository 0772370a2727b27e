/*
 * Hands out the controls of the controller that was set last; setController must be called before
 * getComponent.
 */
package unnamed;

import javax.swing.JComponent;

public final class ComponentHolder {
    private SectionController controller;

    public final void setController(SectionController controller) {
        this.controller = controller;
    }

    public final JComponent getComponent() {
        return controller.getControls();
    }
}
