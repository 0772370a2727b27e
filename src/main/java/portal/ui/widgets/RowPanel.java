package portal.ui.widgets;

import portal.publishers.RowSource;

/**
 * Shows the rows of a source.
 */
public interface RowPanel {

    void setSource(RowSource source);
}
