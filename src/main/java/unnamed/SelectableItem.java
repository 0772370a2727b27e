package unnamed;

/** An item that is selected or not; selecting gives a new item. */
public interface SelectableItem {
    boolean isSelected();

    SelectableItem setSelected(boolean selected);
}
