/*
 * Lays two components side by side in a horizontal split pane, with a title label above the split.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * Two pages side by side under a title;
 */
final class SplitPage extends JPanel {

    SplitPage(String label, String title, Component left, Component right) {
        super(new BorderLayout());
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, left, right);
        split.setName(label);
        // Weight 0.5 shares any change of width equally between the two sides.
        split.setResizeWeight(0.5);
        add(new JLabel(title), BorderLayout.NORTH);
        add(split, BorderLayout.CENTER);
    }
}
