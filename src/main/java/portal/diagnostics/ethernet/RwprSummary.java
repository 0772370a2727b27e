/*
 * Builds a small panel showing the label "RWPR:" and the live RWPR state of one port. A
 * ToolTipRefresher is bound to seven publishers, drawn from both the port status and the circuits,
 * so it reruns when any of them changes. describe turns the current values into HTML text, or into
 * a not-enabled notice or an empty string.
 */
package portal.diagnostics.ethernet;

import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.ValuePublisher;
import portal.ui.widgets.PublisherBinder;
import portal.ui.widgets.ValueLabel;

import unnamed.Filler;
import unnamed.GridBagPanelLayout;
import unnamed.Messages;
import unnamed.PortalPanel;
import unnamed.RwprCircuits;
import unnamed.RwprPortStatus;

import wmt.common.gui.utilities.ComponentStyler;
import wmt.common.gui.utilities.GridConstraints;
import wmt.common.gui.utilities.PortalLookAndFeel;

public final class RwprSummary {
    final PortalPanel container =
            new PortalPanel(new GridBagPanelLayout());
    final RwprCircuits circuits;
    /**
     * Per-port RWPR status, supplying state, detail and extended values.
     */
    final RwprPortStatus rwpr;

    public RwprSummary(RwprCircuits circuits, RwprPortStatus rwpr) {
        this.circuits = circuits;
        this.rwpr = rwpr;

        // The handler reruns whenever any of these seven publishers changes
        ToolTipRefresher actionHandler = new ToolTipRefresher(this);
        (new PublisherBinder()).bindAll(new ValuePublisher[] {
                                                     RwprSummary.this.rwpr.state(),
                                                     RwprSummary.this.rwpr.detail(),
                                                     RwprSummary.this.circuits
                                                             .summary(),
                                                     RwprSummary.this.circuits
                                                             .ringInfo(),
                                                     RwprSummary.this.circuits
                                                             .peerInfo(),
                                                     RwprSummary.this.circuits
                                                             .enabled(),
                                                     RwprSummary.this.rwpr.extended()
                }, container, actionHandler);

        container.setLayout(new GridBagPanelLayout());
        container.add(new JLabel("RWPR:"),

                new GridConstraints(0, 0, (byte) 0)
                        .insets(new Insets(0, 0, 0, 6)).build());
        // The state value sits in grid column 1, to the right of the label.
        container.add((new ValueLabel(rwpr.state())).getComponent(),

                new GridConstraints(1, 0, (byte) 0)
                        .build());
        // Pads 60 pixels after the state value.
        container.add(new Filler(),
                new GridConstraints(1, 1, (byte) 0)
                        .pad(60, 0).build());
        // A filler at cell (9, 9) that takes up the remaining space, keeping the label and value
        // at the top left.
        container.add(new Filler(),

                new GridConstraints(9, 9, (byte) 0)
                        .fillRemaining().build());
        ComponentStyler.apply(container, PortalLookAndFeel.getPanelBackground());
    }

    public final JComponent getComponent() {
        return container;
    }

    // Builds the HTML text for the RWPR state; empty while any value is still missing
    static String describe(RwprSummary summary) {
        ValuePublisher enabled;
        // Only six values are checked here; circuits.summary() is not among them, although it is
        // bound in the constructor.
        if ((enabled = summary.circuits.enabled()).hasValue() && summary.rwpr.extended().hasValue()
                && summary.rwpr.state().hasValue() && summary.rwpr.detail().hasValue()
                && summary.circuits.ringInfo().hasValue() && summary.circuits.peerInfo().hasValue()) {
            // The Boolean cast unboxes the value, so anything but true leads to the not-enabled
            // text.
            if (enabled.hasValue() && (Boolean) enabled.getValue()) {
                boolean extended = summary.rwpr.extended().hasValue()
                        && ((Boolean) summary.rwpr.extended().getValue()).booleanValue();
                StringBuffer buffer = new StringBuffer();
                buffer.append("<html>");
                buffer.append(Messages.RWPR_STATE.format(new String[0]) + " ")
                        .append(summary.rwpr.state().getValue());
                buffer.append("<br>" + Messages.RWPR_DETAIL.format(new String[0]) + " ")
                        .append(summary.rwpr.detail().getValue());
                // With extended false the result is just the state and detail lines, for example
                // "<html>" + state label + " S<br>" + detail label + " D</html>"; ring and peer
                // lines are added only when extended is true.
                if (extended) {
                    buffer.append("<br><br>" + Messages.RWPR_RING.format(new String[0]) + " ")
                            .append(summary.circuits.ringInfo().getValue());
                    buffer.append("<br>" + Messages.RWPR_PEER.format(new String[0]) + " ")
                            .append(summary.circuits.peerInfo().getValue());
                }
                buffer.append("</html>");
                return buffer.toString();
            }
            return "RWPR " + Messages.NOT_ENABLED.format(new String[0]);
        }
        return "";
    }
}
