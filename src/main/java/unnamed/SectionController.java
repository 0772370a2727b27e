/*
 * Builds two panels once: charts stacks TX over RX in a two-row grid with a 6-pixel gap, and
 * controls puts the title above the committer's panel. refresh commits entries before repainting
 * the charts; tx and rx must be Components.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shows a section's TX and RX charts, and its title over the committed entries.
 */
public final class SectionController {
    private final JPanel charts = new JPanel(new GridLayout(2, 1, 0, 6));
    private final JPanel controls = new JPanel(new BorderLayout(0, 4));
    private final EntryCommitter committer;

    public SectionController(BudgetChart tx, BudgetChart rx, EntryCommitter committer, TitledSection title) {
        this.committer = committer;
        charts.add((Component) tx);
        charts.add((Component) rx);
        controls.add(title, BorderLayout.NORTH);
        controls.add(committer.panel, BorderLayout.CENTER);
    }

    public final JComponent getChart() {
        return charts;
    }

    final JComponent getControls() {
        return controls;
    }

    public final void refresh() {
        committer.commit();
        charts.repaint();
    }
}
