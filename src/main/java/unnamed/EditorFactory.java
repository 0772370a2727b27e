package unnamed;

import javax.swing.JList;

import portal.publishers.DataSource;

/**
 * Makes the editors of a source's values.
 */
public final class EditorFactory {

    private EditorFactory() {}

    public static EditorFactory forSource(DataSource source) {
        return new EditorFactory();
    }

    /** A list of the values to choose from, one at a time. */
    public final JList createList() {
        JList list = new JList();
        list.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        return list;
    }
}
