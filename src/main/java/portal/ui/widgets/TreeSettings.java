/*
 * Holds a tree view's header texts, fixed at creation, and an optional selection model. configure
 * and withModel return this same instance so calls can be chained.
 */
package portal.ui.widgets;

import unnamed.TreeSelectionModel;

/** The settings of a tree view: its header, subheader and selection model. */
public final class TreeSettings {
    final String header;
    final String subheader;
    /**
     * Null until withModel is called. While it is null, TreeView ignores clicks on items.
     */
    TreeSelectionModel model;

    private TreeSettings(String header, String subheader) {
        this.header = header;
        this.subheader = subheader;
    }

    public static TreeSettings create(String header, String subheader) {
        return new TreeSettings(header, subheader);
    }

    public final TreeSettings configure() {
        return this;
    }

    public final TreeSettings withModel(TreeSelectionModel model) {
        this.model = model;
        return this;
    }
}
