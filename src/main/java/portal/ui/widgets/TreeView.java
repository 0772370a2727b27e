/*
 * A panel of a header, a subheader and a scrolled tree of the items a publisher holds. Each change
 * of the source rebuilds the whole tree model on the event thread. A click on a selectable alarm
 * item toggles it in the settings' selection model when one is set. perform runs a task later on
 * the event thread and then repaints the tree, so the changed state is drawn.
 */
package portal.ui.widgets;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

import portal.alarms.alarmactions.SelectableAlarmItem;
import portal.publishers.Publisher;
import portal.publishers.Task;

import unnamed.TreeNodeRenderer;
import unnamed.TreeSelectionModel;

/**
 * A titled tree of the items that its source publishes; a click on an item turns its selection
 * over through the settings' selection model.
 */
public final class TreeView {
    /**
     * The root is hidden, so the items appear as a flat list of top-level nodes.
     */
    private final JTree tree = new JTree(new DefaultMutableTreeNode());
    private final JPanel component = new JPanel(new BorderLayout());
    private final UpdateBinder binder = new UpdateBinder();

    public TreeView(TreeNodeRenderer renderer, TreeSettings settings) {
        tree.setRootVisible(false);
        tree.setCellRenderer(renderer);
        JPanel header = new JPanel(new BorderLayout());
        header.add(new JLabel(settings.header), BorderLayout.NORTH);
        header.add(new JLabel(settings.subheader), BorderLayout.SOUTH);
        component.add(header, BorderLayout.NORTH);
        component.add(new JScrollPane(tree), BorderLayout.CENTER);
        tree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                TreePath path = tree.getPathForLocation(e.getX(), e.getY());
                // A click outside every row yields a null path and so no item.
                Object item = path == null ? null : ((DefaultMutableTreeNode) path.getLastPathComponent()).getUserObject();
                // settings.model is read at click time, so a model given to withModel after
                // construction still takes effect.
                if(item instanceof SelectableAlarmItem && settings.model != null)
                    settings.model.toggle((SelectableAlarmItem) item);
            }
        });
    }

    public final void setTreeSource(Publisher source) {
        binder.bind(source, tree, () -> {
            DefaultMutableTreeNode root = new DefaultMutableTreeNode();
            // Without a value the tree is left empty; a value of any type other than
            // TreeSelectionModel.Tree makes the cast throw.
            if(source.hasValue())
                for(Iterator i = ((TreeSelectionModel.Tree) source.getValue()).getItems().iterator(); i.hasNext();)
                    root.add(new DefaultMutableTreeNode(i.next()));
            // A new model drops the old tree's selection and expanded state.
            tree.setModel(new DefaultTreeModel(root));
        });
    }

    public final JComponent getTreeComponent() {
        return component;
    }

    public final void perform(Task task) {
        SwingUtilities.invokeLater(() -> {
            task.run();
            // The repaint follows the task on the event thread, so it draws whatever the task
            // changed.
            tree.repaint();
        });
    }
}
