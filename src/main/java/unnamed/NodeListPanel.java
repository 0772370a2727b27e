package unnamed;

import java.util.List;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * The nodes of the device's network as a list.
 */
final class NodeListPanel {
    final JScrollPane panel;

    NodeListPanel(List nodes) {
        JList list = new JList(nodes.toArray());
        list.setCellRenderer(new StyledListCellRenderer(this));
        panel = new JScrollPane(list);
    }
}
