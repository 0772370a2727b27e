package portal.ui.widgets;

/**
 * An editor of a table's values, shown as the tools of a table editor.
 */
public interface ValueEditor extends ToolPanel, RowPanel {
}
