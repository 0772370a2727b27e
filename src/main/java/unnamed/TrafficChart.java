/*
 * Shows two LabelViews in a two-row grid, inbound above outbound. Each follows its own publisher.
 */
package unnamed;

import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.ValuePublisher;
import portal.ui.widgets.LabelView;

/** The inbound and outbound traffic of a circuit, one line each. */
public final class TrafficChart {
    private final JPanel panel = new JPanel(new GridLayout(2, 1));

    public TrafficChart(ValuePublisher inbound, ValuePublisher outbound) {
        panel.add(new LabelView(inbound).getComponent());
        panel.add(new LabelView(outbound).getComponent());
    }

    /**
     * Gives the same panel each time, already holding both labels.
     */
    public final JComponent getComponent() {
        return panel;
    }
}
