package unnamed;

/**
 * A stored setting that is known by its name.
 */
public interface RuleValue extends ConfigItem, RowData {
}
