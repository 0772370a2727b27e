package unnamed;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A strip of a header icon and item icons, one of which is shown as the current one.
 */
final class StripPanel {
    private final JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 1, 0));

    StripPanel(int width) {
        panel.setPreferredSize(new Dimension(width, 20));
    }

    final void setHeader(Icon icon) {
        panel.add(new JLabel(icon), 0);
    }

    final void addItem(Icon icon) {
        panel.add(new JLabel(icon));
    }

    /** Shows the item as the current one, the others not; -1 shows none. */
    final void setCurrent(int item) {
        for(int i = 1; i < panel.getComponentCount(); i++)
            panel.getComponent(i).setEnabled(i - 1 == item);
    }

    final JComponent getComponent() {
        return panel;
    }
}
