package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

/** A port's row: its summary as the header, and its details under it. */
public final class ExpandableRow extends JPanel {
    private final JPanel header = new JPanel(new BorderLayout());

    public ExpandableRow(PortEntry entry, JComponent details, JComponent summary) {
        super(new BorderLayout());
        header.add(summary);
        add(header, BorderLayout.NORTH);
        add(details, BorderLayout.CENTER);
    }

    public final JComponent getHeader() {
        return header;
    }
}
