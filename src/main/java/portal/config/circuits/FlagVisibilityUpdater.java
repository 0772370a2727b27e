/*
 * Shows or hides a panel to follow a Boolean visibility publisher whenever notified.
 */
package portal.config.circuits;

import javax.swing.JPanel;

import portal.publishers.Publisher;
import unnamed.UpdateListener;

final class FlagVisibilityUpdater implements UpdateListener
{
    FlagVisibilityUpdater(CircuitEditorPanel configPanel, Publisher visible,
            JPanel panel) {
        this.visible = visible;
        this.panel = panel;
    }
    public final void update() {
        // With no value yet, the panel keeps its current visibility.
        if (visible.hasValue()) {
            this.panel.setVisible(((Boolean) visible.getValue()).booleanValue());
        }
    }

    private Publisher visible;
    private JPanel panel;
}
