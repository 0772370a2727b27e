/*
 * Passes every action event, together with its panel, to TributaryPanel.handleAction.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class TributaryActionListener implements ActionListener {
    private final TributaryPanel panel;

    TributaryActionListener(TributaryPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent event) {
        TributaryPanel.handleAction(panel, event);
    }
}
