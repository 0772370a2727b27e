/*
 * Draws alarm tree items. Tree nodes are unwrapped to their user objects, alarm items show their
 * name with a mark when raised, and other values get the default look.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import portal.alarms.alarmactions.SelectableAlarmItem;

/** Draws an alarm tree's items, with a check box for the selection when asked to. */
public final class TreeNodeRenderer extends DefaultTreeCellRenderer {
    private final boolean checkBoxes;

    public TreeNodeRenderer(boolean checkBoxes) {
        this.checkBoxes = checkBoxes;
    }

    public final Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean focused) {
        // DefaultMutableTreeNode values are drawn by their user object.
        if(value instanceof DefaultMutableTreeNode)
            value = ((DefaultMutableTreeNode) value).getUserObject();
        // Anything that is not an alarm item is drawn as the default renderer would.
        if(!(value instanceof SelectableAlarmItem))
            return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, focused);
        SelectableAlarmItem item = (SelectableAlarmItem) value;
        // A raised item gets " *" after its name, as in "Fan *".
        String text = item.getName() + (item.isRaised() ? " *" : "");
        JCheckBox box = new JCheckBox(text, item.isSelected());
        // The box is not opaque, so the tree's own background shows through it.
        box.setOpaque(false);
        box.setToolTipText(item.getToolTipText());
        // Without check boxes, the default label shows the composed text and the selection is not
        // shown.
        return checkBoxes ? box : super.getTreeCellRendererComponent(tree, text, selected, expanded, leaf, row, focused);
    }
}
