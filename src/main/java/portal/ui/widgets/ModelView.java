package portal.ui.widgets;

import portal.publishers.RowSource;
import portal.publishers.RowTable;

/**
 * A value editor that shows a table as its model.
 */
public interface ModelView extends ValueEditor {

    void setModel(RowTable model);

    default void setSource(RowSource source) {
        setModel((RowTable) source);
    }
}
