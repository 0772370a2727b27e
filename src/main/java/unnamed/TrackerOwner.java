/*
 * Builds the monitor panel: service controls, a table of probe rows and a summary. On each monitor
 * event, handleTrackerEvent reads every module's status, replaces the rows, and sets the
 * out-of-order count. The summary's flag and the count label follow that count.
 */
package unnamed;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import portal.publishers.DerivedPublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueHolder;
import wmt.common.framework.Key;
import wmt.common.framework.TrackerEvent;

/**
 * The device monitor's view: on each tick of the monitor it probes the status of the device's
 * components, and tracks how many are out of order.
 */
final class TrackerOwner implements PanelProvider {
    private final Connection connection;
    private final ProbeResultTable results;
    private final ValueHolder outOfOrder = new ValueHolder();
    /**
     * Built on outOfOrder, so the label shows the value TrackedValue keeps rather than the raw
     * count.
     */
    private final TrackedValue tracked = new TrackedValue(new ChangeFilter(1), outOfOrder);
    private final JLabel count = new JLabel(" ");
    private final SummaryPanel summary = new SummaryPanel(new JLabel(Messages.ALARM_CLEARED.format()), count,
        new DerivedPublisher((ValueFunction) inputs -> Boolean.valueOf(((Integer) inputs[0].getValue()).intValue() > 0), outOfOrder));
    private final JPanel panel = new JPanel(new BorderLayout());

    TrackerOwner(Connection connection) {
        this.connection = connection;
        // results must exist before the panel adds its table below.
        results = new ProbeResultTable(connection);
        // Monitor events reach handleTrackerEvent through the forwarder.
        Monitor.addListener(new TrackerEventForwarder(this));
        panel.add(new ServiceControl().panel, BorderLayout.NORTH);
        panel.add(new JScrollPane(results.table));
        panel.add(summary, BorderLayout.SOUTH);
    }

    public final JPanel getPanel() {
        return panel;
    }

    static void handleTrackerEvent(TrackerOwner owner, TrackerEvent event) {
        List rows = new ArrayList();
        int bad = 0;
        // Only instances that have the status attribute get a row.
        int instances[] = owner.connection.device.instances(ModuleStatus.STATUS.getName());
        for(int i = 0; i < instances.length; i++) {
            Object status = owner.connection.device.get(ModuleStatus.STATUS.getName(), instances[i]);
            rows.add(new ProbeRow(owner.results, new Key(instances[i]), null, Messages.STATUS_HEADER.format(String.valueOf(status))));
            // Only a status equal to Integer 1 counts as in order. Statuses 1, 2 and null give 2.
            if(!Integer.valueOf(1).equals(status))
                bad++;
        }
        owner.results.setRows(rows);
        // The count is set before the label reads tracked.lastValue, so the label is read after
        // TrackedValue has had the new count.
        owner.outOfOrder.setValue(Integer.valueOf(bad));
        owner.count.setText(VisibilityBinder.formatValue(owner.tracked.lastValue));
    }
}
