package unnamed;

/**
 * A value that a popup editor edits in a table cell and that can be stored under a name.
 */
public interface ConfigItem {
}
