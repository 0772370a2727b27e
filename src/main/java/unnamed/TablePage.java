/*
 * Builds a named page panel whose center is the component a layout function makes from a device
 * context. Two layouts are offered: a summary from a result table panel, and a detail table with
 * name, value and index columns over an entry source.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.function.Function;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.TablePublisher;

/**
 * A page of a device's table that the layout builds:
 */
final class TablePage extends JPanel {

    TablePage(int id, DeviceRef ref, WindowContext window, boolean visible, Function layout) {
        super(new BorderLayout());
        setName("page" + id);
        setVisible(visible);
        // The layout must return a JComponent, otherwise the cast throws ClassCastException.
        add((JComponent) layout.apply(new DeviceContext(window, ref)), BorderLayout.CENTER);
    }

    static Function summaryLayout() {
        return context -> new ResultTablePanel((DeviceContext) context).getPanel();
    }

    static Function detailLayout() {
        return context -> {
            // Each call of the detail layout makes its own entry source for that context.
            TablePublisher entries = SnmpColumnSource.create((DeviceContext) context);
            TableView view = new TableView(null, entries, true, -1, true, true);
            view.addColumn(new TextColumn(Messages.NAME_HEADER.format(), syviza.definition.Attributes.ENTRY_NAME, true));
            view.addColumn(new TextColumn(Messages.VALUE_HEADER.format(), syviza.definition.Attributes.ENTRY_VALUE, true));
            view.addColumn(new TextColumn(Messages.INDEX_LABEL_PREFIX.format(), SnmpColumnSource.indexKey));
            return view.getComponent();
        };
    }
}
