/*
 * A panel with a titled border and one label showing a service's state icon, later updated from
 * availability details.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import wmt.common.framework.AvailabilityDetails;
import wmt.common.gui.utilities.StateInfo;

final class ServiceStatusPanel extends JPanel {
    private final JLabel label = new JLabel();

    ServiceStatusPanel(PluginConfigPanel owner, String title, StateInfo state) {
        super(new BorderLayout());
        setBorder(BorderFactory.createTitledBorder(title));
        label.setIcon(state.getIcon());
        add(label, BorderLayout.CENTER);
    }

    /**
     * The icon comes from the details' status and the text from the details themselves; the label
     * is greyed out when the service is not operational.
     */
    final void setAvailability(AvailabilityDetails details, boolean operational) {
        label.setIcon(StateInfo.forStatus(details.getStatus()).getIcon());
        label.setText(details.getText());
        label.setEnabled(operational);
    }
}
