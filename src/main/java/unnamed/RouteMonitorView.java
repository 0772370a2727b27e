/*
 * A panel that watches the device's route table. Each change of the table's publisher adds a line
 * with the time and row count to the history kept in memory and rewrites the history area. A
 * status label follows the percentage of active to connected signals, and a disabled checkbox
 * mirrors the routing value. The Clear and Export buttons get this view. GatewayUpdateTask runs on
 * each change of the route source and once at construction.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import portal.publishers.Computation;
import portal.publishers.DerivedPublisher;
import portal.publishers.EvaluationContext;
import portal.publishers.RequestPublisher;
import portal.publishers.ValueHolder;

import wmt.common.components.PropertySet;

import syviza.definition.Attributes;

/**
 * The route monitor:
 */
public final class RouteMonitorView extends JPanel implements ViewComponent, ChangeHandler {
    /**
     * Lines of time and row count, one per table change, kept for the life of the view.
     */
    final List history = new ArrayList();
    final RequestPublisher routeSource;
    final RouteTable routeView = new RouteTable();
    final JLabel statusLabel = new JLabel();
    private final JTextArea historyArea = new JTextArea(6, 40);
    private final JCheckBox routingBox = new JCheckBox(Attributes.routingEnabled.getDescription());
    private final ValueHolder routing = new ValueHolder();

    RouteMonitorView(PropertySet properties, ConnectionContext context) {
        super(new BorderLayout());
        routeSource = new RequestPublisher(context.getTable(RouteTable.COLUMNS));
        GatewayUpdateTask update = new GatewayUpdateTask(this);
        routeSource.addListener(update);
        update.run();
        // The view listens to the inner table publisher, so run adds a history line on every table
        // change.
        routeSource.getPublisher().addListener(this);
        SignalSet signals = SignalSet.of(context);
        // Gives active over connected signals as a whole-number percentage, with connected raised
        // to at least 1 so it never divides by zero. For example, 3 of 4 gives 75, and 2 of 0
        // gives 200.
        DerivedPublisher active = new DerivedPublisher((Computation) in -> new NumericValue(((Number) in[0].getValue()).intValue() * 100 / Math.max(1, ((Number) in[1].getValue()).intValue())), signals.activeCount(), signals.connectedCount());
        StatusTextUpdater status = new StatusTextUpdater(this, active);
        active.addListener(status);
        // Runs once so the status label has text before the first change.
        status.run();
        // The checkbox only shows the routing value; the user cannot toggle it.
        routingBox.setEnabled(false);
        // Any value but Boolean.TRUE, including null, leaves the box unticked.
        routing.addListener(() -> routingBox.setSelected(Boolean.TRUE.equals(routing.getValue())));
        new EvaluationContext(new FilteredSetOperation(this, StatusCache.forConnection(context), ConnectionFilter.forConnection(context), context), routing).run();
        JButton clear = new JButton(UiStrings.clearText.format());
        clear.addActionListener(new ClearAction(this));
        JButton export = new JButton(UiStrings.exportDialogTitle.format());
        export.addActionListener(new ExportAction(this, context));
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(statusLabel);
        top.add(routingBox);
        top.add(clear);
        top.add(export);
        historyArea.setEditable(false);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(routeView), BorderLayout.CENTER);
        add(new JScrollPane(historyArea), BorderLayout.SOUTH);
        // Records the starting row count as the first history line.
        run();
    }

    public final void run() {
        // Each line is the local time in the default time format, two spaces, and the current row
        // count, such as "10:15:02  12"; the publisher's value must be a List.
        history.add(DateFormat.getTimeInstance().format(new Date()) + "  " + ((List) routeSource.getPublisher().getValue()).size());
        refresh();
    }

    /**
     * Rewrites the whole area from history each time, so lines removed from the list also vanish
     * from the area.
     */
    final void refresh() {
        StringBuffer text = new StringBuffer();
        for(int i = 0; i < history.size(); i++)
            text.append(history.get(i)).append('\n');
        historyArea.setText(text.toString());
    }

    public static PanelProvider open(final Connection connection) {
        // The factory's resolver answers by key type. It gives a new PropertySet for primaryType,
        // a ModelHolder that returns the connection for secondaryType, and otherwise a
        // ContextProvider that returns connection.key. The result is cast to RouteMonitorView.
        final RouteMonitorView view = (RouteMonitorView) new DependencyFactory().create(key -> key.type == KeyType.primaryType ? new PropertySet() : key.type == KeyType.secondaryType ? (ModelHolder) () -> connection : (Object) (wmt.common.framework.ContextProvider) () -> connection.key);
        // The provider returns the same view on every call.
        return () -> view;
    }
}
