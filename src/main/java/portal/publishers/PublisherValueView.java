/*
 * Shows in a label the text of one field from the table row with a given key, re-rendered by the
 * binder.
 */
package portal.publishers;

import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.ui.widgets.UpdateBinder;

/**
 * Shows one field of the table's row with the given key, following the table.
 */
public final class PublisherValueView {
    private final JLabel label = new JLabel();

    public PublisherValueView(TablePublisher table, Object rowKey, Object field) {
        new UpdateBinder().bind(table, label, () -> {
            Object value = null;
            // With duplicate keys the last match wins; no match or a null value shows empty text.
            for(int i = 0; i < table.getRowCount(); i++)
                if(rowKey.equals(table.getRow(i).key()))
                    value = table.get(i, field);
            label.setText(value == null ? "" : value.toString());
        });
    }

    public final JComponent getComponent() {
        return label;
    }
}
