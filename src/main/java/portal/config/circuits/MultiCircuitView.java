/*
 * Shows a summary label on top and, after populate, a circuit editor for the chosen connectable
 * under it. Each populate call swaps in a new editor and builds four publishers over the module's
 * channel map, long values, the editor's rows and its sizes. The label is rewritten from all four
 * values whenever any one of them changes. The view counts as visible only while an editor exists
 * and its circuit view is active.
 */
package portal.config.circuits;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.Publisher;
import portal.publishers.TablePublisher;

import unnamed.ChangeHandler;
import unnamed.Connection;
import unnamed.SignalSet;

/**
 * Shows the multicast editor of the chosen connectable, with what its module tells of its
 * channels.
 */
final class MultiCircuitView implements CircuitView, CircuitRenderer {
    private final JPanel panel = new JPanel(new BorderLayout());
    private final JLabel summary = new JLabel();
    /**
     * Null until the first populate, so isVisible is false and paintConnection must not be called
     * before then.
     */
    private CircuitEditorPanel editor;

    MultiCircuitView(CircuitConfigView view, Connection connection, Publisher bundles, Publisher widths, Object unused) {
        panel.add(summary, BorderLayout.NORTH);
    }

    public final boolean isVisible() {
        return editor != null && editor.circuitView.isActive();
    }

    public final Component getComponent() {
        return panel;
    }

    public final CircuitRenderer getMetadata() {
        return this;
    }

    public final void populate(Connection key, TablePublisher circuits, BundleConnectable connectable) {
        // Takes out the earlier editor's component so that repeated populate calls leave only one
        // editor in the panel.
        if(editor != null)
            panel.remove(editor.getComponent());
        editor = new CircuitEditorPanel(key, connectable);
        panel.add(editor.getComponent());
        SignalSet module = SignalSet.of(key.forContext(connectable.getContextId()));
        // The fourth publisher wraps a fifth, over the capacities of the key, which feeds the
        // display-size conversion of the module's sizes.
        final Publisher shown[] = { new CircuitSourcePublisher(this, new ConnectableListLookup(this, module, connectable), module.getChannelMap()),
            new CircuitSourcePublisher(this, new ConnectableLongLookup(this, connectable, module), module.getLongValues()),
            new CircuitSourcePublisher(this, new ConnectedValuesLookup(this, editor.rows, editor.columns), editor.rows),
            new CircuitSourcePublisher(this, new DisplaySizeConverterLookup(this, connectable, module, new CircuitSourcePublisher(this,
                new ConnectableValueFunction(null, connectable, CircuitPublishers.getCapacities(key)), CircuitPublishers.getCapacities(key))), module.getSizes()) };
        // Rebuilds the whole text from every publisher, each value followed by two spaces, so the
        // values a, b, c and d give "a  b  c  d  ".
        ChangeHandler show = () -> {
            StringBuffer text = new StringBuffer();
            for(int i = 0; i < shown.length; i++)
                text.append(shown[i].getValue()).append("  ");
            summary.setText(text.toString());
        };
        for(int i = 0; i < shown.length; i++)
            shown[i].addListener(show);
        // Run once here so the label is filled before any publisher changes.
        show.run();
        // Needed because components were removed and added after the panel was laid out.
        panel.revalidate();
    }

    public final void update(Object data) {
        panel.repaint();
    }

    public final boolean canConnect(BundleConnectable source, BundleConnectable target) {
        return CircuitConfigView.isValidConnection(source, target);
    }

    public final void paintConnection(JComponent parent, BundleConnectable from, BundleConnectable to, int connectionIndex) {
        // Selects exactly one row, the one at connectionIndex, which must lie within the editor's
        // table.
        editor.circuitTable.getTable().setRowSelectionInterval(connectionIndex, connectionIndex);
    }
}
