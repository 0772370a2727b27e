package portal.ui.widgets;

import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import unnamed.ChannelCounter;
import unnamed.Refresher;

/**
 * A toggle, on at first, that shows a list of items in a panel: the refresher fills the panel
 * again when the toggle is switched and when the items change.
 */
public class ListPanelBuilder extends JToggleButton {

    public ListPanelBuilder() {
        setSelected(true);
    }

    public final void populate(ChannelCounter counter, JPanel panel, final Refresher refresher) {
        Runnable fill = () -> {
            refresher.refresh();
            panel.revalidate();
            panel.repaint();
        };
        addActionListener(e -> fill.run());
        counter.getTable().addListener(() -> SwingUtilities.invokeLater(fill));
        fill.run();
    }
}
