/*
 * Builds a tree rooted at the connection's description in two passes: first one tree node per
 * ListNode, keyed by its NetworkNode, then each node is attached under its topology parent's tree
 * node. A node whose parent is null or not among the given nodes goes directly under the root.
 * Tree selection is forwarded to treeSelectionChanged, which writes the chosen node's full label
 * into the label below the tree.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import wmt.common.framework.NetworkNode;

import syviza.definition.ObjectDefinitions;

/**
 * The nodes of the device's network as a tree below the device, each below the node that owns it;
 * the node chosen is shown in full below the tree.
 */
final class PlaceLayoutPanel {
    final JTree tree;
    final JLabel place = new JLabel(" ");
    final JPanel panel = new JPanel(new BorderLayout());

    PlaceLayoutPanel(Connection connection, TopologyPublisher topology, List nodes) {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(connection.value(ObjectDefinitions.DESCRIPTION).getValue());
        // Maps each NetworkNode to its tree node; it is filled completely before linking, so a
        // parent is found whatever its place in the list.
        Map made = new HashMap();
        for(int i = 0; i < nodes.size(); i++)
            made.put(((ListNode) nodes.get(i)).node, new DefaultMutableTreeNode(nodes.get(i)));
        for(int i = 0; i < nodes.size(); i++) {
            // The topology is asked for each node's parent link, and the tree node is added under
            // the parent's tree node or under the root.
            NetworkNode node = ((ListNode) nodes.get(i)).node, parent = topology.getParentLink(node).getParent();
            (parent == null || made.get(parent) == null ? root : (DefaultMutableTreeNode) made.get(parent)).add((DefaultMutableTreeNode) made.get(node));
        }
        tree = new JTree(root);
        tree.addTreeSelectionListener(new TreeSelectionForwarder(this));
        panel.add(new JScrollPane(tree));
        panel.add(place, BorderLayout.SOUTH);
    }

    static void treeSelectionChanged(PlaceLayoutPanel panel) {
        // The root's user object is the description and not a ListNode, so it is shown with
        // String.valueOf; with nothing selected the label shows the text "null".
        Object chosen = panel.tree.getLastSelectedPathComponent() == null ? null : ((DefaultMutableTreeNode) panel.tree.getLastSelectedPathComponent()).getUserObject();
        panel.place.setText(chosen instanceof ListNode ? ((ListNode) chosen).getLabel(true) : String.valueOf(chosen));
    }
}
