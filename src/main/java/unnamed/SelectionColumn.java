/*
 * A Boolean column tied to a selection publisher: a row reads true when the string of its key
 * value equals the string of the selection, so a selection of eth1 ticks the row keyed eth1.
 * Ticking sets the selection to that key value; unticking changes nothing.
 */
package unnamed;

import portal.publishers.Interval;
import portal.publishers.Table;
import portal.publishers.ValuePublisher;

/**
 * Ticks the row whose key the selection holds;
 */
final class SelectionColumn extends Column {
    private final ValuePublisher selection;

    SelectionColumn(String title, Object key, ValuePublisher selection, Baseline baseline, Interval poller, int mode) {
        super(title, key);
        this.selection = selection;
    }

    protected Object getValue(Table rows, int row) {
        return Boolean.valueOf(String.valueOf(rows.get(row, key)).equals(String.valueOf(selection.getValue())));
    }

    protected void setValue(Table rows, int row, Object ticked) {
        if(Boolean.TRUE.equals(ticked))
            selection.set(rows.get(row, key));
    }

    protected Class getType() {
        return Boolean.class;
    }
}
