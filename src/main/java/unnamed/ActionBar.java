/*
 * Collects action buttons, a settings-menu button and toggles in a left-aligned row, and hands out
 * the panel that holds them.
 */
package unnamed;

import java.awt.FlowLayout;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;

import portal.publishers.Publisher;

/**
 * A row of a panel's actions:
 */
final class ActionBar {
    private final JPanel bar = new JPanel(new FlowLayout(FlowLayout.LEFT));

    /**
     * Setting the text after construction replaces the label the button took from the Action.
     */
    final void addAction(Action action, String text) {
        JButton button = new JButton(action);
        button.setText(text);
        bar.add(button);
    }

    final void addMenu(final JPopupMenu menu) {
        final JButton button = new JButton(Messages.SETTINGS_TITLE.format());
        // Opens the menu just below the button, at x 0 and y equal to the button's height.
        button.addActionListener(e -> menu.show(button, 0, button.getHeight()));
        bar.add(button);
    }

    final void addToggle(final Publisher flag, String text) {
        final JToggleButton toggle = new JToggleButton(text, Boolean.TRUE.equals(flag.getValue()));
        // Keeps toggle and flag in step both ways: flag changes update the selection, and clicks
        // write the flag. Any value other than Boolean.TRUE, null included, shows the toggle
        // unselected.
        flag.addListener(() -> toggle.setSelected(Boolean.TRUE.equals(flag.getValue())));
        toggle.addActionListener(e -> flag.set(Boolean.valueOf(toggle.isSelected())));
        bar.add(toggle);
    }

    final JComponent getComponent() {
        return bar;
    }
}
