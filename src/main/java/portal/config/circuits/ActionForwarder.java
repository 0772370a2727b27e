/*
 * Adapts Swing action events to a PanelStrategy: an event that is a PanelActionEvent has its
 * pressed PanelItem handed to the strategy, while any other ActionEvent is ignored.
 */
package portal.config.circuits;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import unnamed.PanelActionEvent;
import unnamed.PanelItem;
import unnamed.PanelStrategy;

final class ActionForwarder implements ActionListener
{
    ActionForwarder(CircuitEditorPanel configPanel, PanelStrategy strategy) {
        this.strategy = strategy;
    }
    public final void actionPerformed(ActionEvent event) {
        // Plain ActionEvents from other sources fall through without reaching the strategy.
        if (event instanceof PanelActionEvent) {
            PanelActionEvent candidate = (PanelActionEvent) event;
            PanelItem panelPressed = candidate.getItem();
            this.strategy.handle(panelPressed);
        }
    }

    private PanelStrategy strategy;
}
