package portal.diagnostics.ethernet;

import java.awt.BorderLayout;

import javax.swing.JLabel;

import portal.ui.widgets.FilterSupport;

import unnamed.BasePanel;
import unnamed.Messages;

/**
 * A label on the east side showing filtered or unfiltered row counts read from a FilterSupport.
 */
public final class FilterStatusPanel extends BasePanel {

    private final JLabel label;

    public FilterStatusPanel(String initStatusText) {
        // Set up the GUI
        this.label = new JLabel(initStatusText);
        this.setLayout(new BorderLayout());
        this.add(label, BorderLayout.EAST);
    }

    public void updateStatus(FilterSupport panelInfo) {
        // For example, 4 shown of 12 gives the filtered prefix, 4, the separator and 12, all
        // separated by spaces; when not filtering, only the total follows the unfiltered prefix.
        if (panelInfo.isFiltering()) {
            this.label.setText(Messages.FILTERED_PREFIX.format(new String[0])
                    + " " + panelInfo.getShownCount()
                    + " " + Messages.COUNT_SEPARATOR.format(new String[0]) + " " + panelInfo.getTotalCount());
        } else {
            this.label.setText(Messages.UNFILTERED_PREFIX.format(new String[0])
                    + " " + panelInfo.getTotalCount());

        }
    }
}
