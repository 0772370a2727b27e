/*
 * Stacks two views in one overlay under a check box. The box's action calls a change callback,
 * which also runs once at the end of construction so the first state is set before any click.
 */
package unnamed;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.OverlayLayout;

/**
 * Shows one of two views: the primary one unless the choice above them is ticked.
 */
final class SwitchablePanel extends JPanel {
    final JComponent primaryView;
    final JComponent alternateView;
    final JCheckBox selection;

    SwitchablePanel(String choice, JComponent primary, JComponent alternate) {
        super(new BorderLayout());
        primaryView = primary;
        alternateView = alternate;
        selection = new JCheckBox(choice);
        JPanel views = new JPanel();
        // OverlayLayout gives both views the same area, so they occupy one place rather than two.
        views.setLayout(new OverlayLayout(views));
        views.add(primary);
        views.add(alternate);
        add(selection, BorderLayout.NORTH);
        add(views);
        final ChangeCallback callback = new VisibilityToggleListener(this);
        selection.addActionListener(e -> callback.onChange());
        callback.onChange();
    }

    /**
     * True while the box is unticked, which is when the primary view is the one chosen.
     */
    final boolean isPrimarySelected(JCheckBox selection) {
        return !selection.isSelected();
    }
}
