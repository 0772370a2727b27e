/*
 * Shows the link state above a column of port rows and a details area below. Each change of the
 * monitor's entries rebuilds every row through the renderer factory. A click on a row sets the
 * monitor's selection to that entry and replaces the details with that port's detail renderer.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.ValuePublisher;
import portal.ui.widgets.UpdateBinder;

/**
 * The ports of a component, one row each as the renderer factory draws it, under the link state;
 * a click selects a port and shows its details below the rows.
 */
public final class PortTable {
    private final JPanel view = new JPanel(new BorderLayout());
    private final JPanel rows = new JPanel();
    private final JPanel details = new JPanel(new BorderLayout());

    public PortTable(PortMonitor monitor, ValuePublisher link, RendererFactory renderers) {
        rows.setLayout(new BoxLayout(rows, BoxLayout.Y_AXIS));
        JLabel state = new JLabel();
        view.add(state, BorderLayout.NORTH);
        view.add(rows, BorderLayout.CENTER);
        view.add(details, BorderLayout.SOUTH);
        // The state label text follows the link publisher, shown with String.valueOf, so a null
        // value shows as "null".
        new UpdateBinder().bind(link, state, () -> state.setText(String.valueOf(link.getValue())));
        // Rows are rebuilt from scratch on each change, together with their mouse listeners; the
        // details area is left as it was.
        new UpdateBinder().bind(monitor.entries(), rows, () -> {
            rows.removeAll();
            for(Iterator i = ((List) monitor.entries().getValue()).iterator(); i.hasNext();) {
                RowInfo info = new RowInfo((PortEntry) i.next());
                JComponent row = renderers.createRenderer(info).getComponent();
                // Each row's listener captures its own info, so a click selects and details
                // exactly that port's entry.
                row.addMouseListener(new MouseAdapter() {
                    public void mouseClicked(MouseEvent e) {
                        monitor.selection().setValue(info.getEntry());
                        details.removeAll();
                        details.add(renderers.createDetailRenderer(info).getComponent());
                        view.revalidate();
                    }
                });
                rows.add(row);
            }
            // The column changes size after a rebuild, so the whole view is laid out again.
            view.revalidate();
        });
    }

    public final JComponent getView() {
        return view;
    }
}
