/*
 * Action listener for the panel's refresh button; it keeps the panel it was created for and acts
 * on no event.
 */
package portal.diagnostics.ncm.ethernet;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshActionListener implements ActionListener {

    private EthernetMacTablePanel panel;

    RefreshActionListener(EthernetMacTablePanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent ae) {
    }

}
