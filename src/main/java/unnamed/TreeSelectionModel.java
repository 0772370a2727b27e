package unnamed;

import portal.alarms.alarmactions.SelectableAlarmItem;
import portal.publishers.Publisher;

/** The selection of an alarm tree's items: turning an item over selects or frees it in the tree. */
public final class TreeSelectionModel {
    private final boolean multiple;
    private Publisher tree;

    public TreeSelectionModel(boolean multiple) {
        this.multiple = multiple;
    }

    public final void attach(Publisher tree) {
        this.tree = tree;
    }

    public final void toggle(SelectableAlarmItem item) {
        if(tree != null && tree.hasValue())
            ((Tree) tree.getValue()).setSelected(item, !item.isSelected(), multiple);
    }

    public interface Tree {
        java.util.List getItems();

        void setSelected(SelectableAlarmItem item, boolean selected, boolean multiple);
    }
}
