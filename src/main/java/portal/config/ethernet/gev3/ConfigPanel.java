/*
 * Builds a titled Swing panel that holds a PortConfigPanel and an ActionPanel, and forwards each
 * connection update to both parts in that order. The constructor lays out the two parts and a
 * filler with ConstraintBuilder constraints, and getComponent returns the panel to embed
 * elsewhere.
 */
package portal.config.ethernet.gev3;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.ui.widgets.ConnectionWidget;

import unnamed.Connection;
import unnamed.FillerPanel;
import unnamed.Messages;
import unnamed.PanelLayout;

import wmt.common.gui.utilities.ConstraintBuilder;
import wmt.common.gui.utilities.PortalLookAndFeel;

public final class ConfigPanel implements ConnectionWidget {

    private final JPanel panel;

    private final PortConfigPanel summaryPart;

    private final ActionPanel detailPart;

    public ConfigPanel() {
        this.panel = new JPanel(new PanelLayout());
        this.summaryPart = new PortConfigPanel();
        this.detailPart = new ActionPanel();
        this.panel.setBorder(PortalLookAndFeel
                .createTitledBorder(Messages.CONFIG_PANEL_TITLE
                        .format(new String[0])));
        // The summary part keeps its own size and only takes a gap on one side.
        this.panel.add(this.summaryPart.getComponent(),
                new ConstraintBuilder(1, 0, (byte) 0).gaps(false, false, true, false)
                        .build());
        // The detail part spans 2 by 1 cells and fills its area.
        this.panel.add(this.detailPart.getComponent(), new ConstraintBuilder(0, 2, (byte) 0)
                .span(2, 1).fill()
                .gaps(false, false, true, false).build());
        // The filler grows to take any extra space, so the two parts stay packed together.
        this.panel.add(new FillerPanel(), new ConstraintBuilder(3, 4, (byte) 0).grow().build());
    }

    public final void update(Connection connection) {
        this.summaryPart.update(connection);
        this.detailPart.update(connection);
    }

    public final JComponent getComponent() {
        return this.panel;
    }

}
