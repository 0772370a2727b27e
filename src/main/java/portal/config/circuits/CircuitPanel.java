/*
 * Shows the circuit table inside an etched-border panel nested in an outer content panel, which is
 * the component handed to callers. bind wires both the visibility switcher, with a
 * CircuitPanelBinder, and the table binder to the given publishers.
 */
package portal.config.circuits;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.Publisher;
import portal.publishers.PublisherBase;

import unnamed.TableBinder;

public final class CircuitPanel implements portal.ui.widgets.ComponentProvider {

    final CircuitTable table = new CircuitTable();
    final JPanel bundlePanel = new JPanel(new BorderLayout());
    private final JPanel contentPanel = new JPanel(new BorderLayout());

    final portal.ui.widgets.VisibilitySwitcher selector = new portal.ui.widgets.VisibilitySwitcher();

    /**
     * Creates the panel that shows the circuit table inside an etched border.
     */
    public CircuitPanel() {
        table.setOpaque(true);
        bundlePanel.setBorder(BorderFactory.createEtchedBorder());
        bundlePanel.add(table);
        contentPanel.add(bundlePanel);
    }

    /**
     * The switcher gets the publishers in a different order than the parameters, with issueAccess
     * before stm1Detection, and the table binder gets every publisher except issueAccess.
     */
    public final void bind(Publisher context, Publisher errorCounter, Publisher circuitTable, Publisher issueAccess, Publisher stm1Detection, Publisher edit) {
        selector.bind(new PublisherBase[]{context, errorCounter, circuitTable, stm1Detection, issueAccess, edit}, contentPanel,
                new CircuitPanelBinder(this, context, errorCounter, circuitTable, issueAccess, stm1Detection, edit));
        TableBinder.bind(table, context, errorCounter, circuitTable, stm1Detection, edit);
    }

    /**
     * Returns the same outer panel that bind hands to the switcher, not the bordered bundle panel.
     */
    public final JComponent getComponent() {
        return contentPanel;
    }
}
