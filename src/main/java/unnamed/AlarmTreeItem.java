package unnamed;

/** An item of an alarm tree. */
public interface AlarmTreeItem extends AlarmItem {
}
