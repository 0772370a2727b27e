/*
 * Builds the alarm and diagnostic panels for one connection, each returned as a PanelProvider.
 * Most builders wrap one existing panel type. alarmWord and testStatistics instead bind device
 * value publishers to panels of their own through UpdateBinder, passing a callback that redraws
 * the panel from the current values. The class holds no state and has no instances.
 */
package wmt.common.app;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import portal.publishers.Publisher;
import portal.publishers.TablePublisher;
import portal.publishers.ValuePublisher;

import portal.alarms.alarmactions.AlarmActionsPanel;
import portal.diagnostics.ethernet.EthernetDiagnosticsPanel;
import portal.diagnostics.ethernet.EthernetStatusPanel;
import portal.diagnostics.ethernet.EthernetPanel;
import portal.diagnostics.ethernet.MacTablePanel;
import portal.diagnostics.ncm.ethernet.EthernetDiagnosticsView;
import portal.ui.widgets.UpdateBinder;

import unnamed.Connection;
import unnamed.DeviceInfo;
import unnamed.DiagnosticStatusPanel;
import unnamed.DiagnosticTimer;
import unnamed.DiagnosticTimerView;
import unnamed.Hand;
import unnamed.Octets;
import unnamed.PanelProvider;
import unnamed.PortalContext;
import unnamed.Session;

import wmt.common.framework.DeviceComponent;
import wmt.common.framework.TestStatistics;

import syviza.definition.Definitions;
import syviza.definition.ObjectDefinition;

/**
 * The alarm and diagnostic screens that the start builds from the device's objects.
 */
final class DiagnosticScreens {
    private DiagnosticScreens() {}

    static PanelProvider alarmWord(Connection c) {
        ValuePublisher word = c.value(Definitions.ALARM_WORD);
        JLabel summary = new JLabel();
        JPanel cells = new JPanel(new GridLayout(0, 4, 12, 2));
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        panel.add(summary, BorderLayout.NORTH);
        panel.add(cells, BorderLayout.CENTER);
        // The callback clears the cells first, so repeated runs do not pile up labels. With no
        // value, the summary is blank and no cells are added.
        new UpdateBinder().bind(word, panel, () -> {
            cells.removeAll();
            Hand hand = word.hasValue() ? new Hand((Octets) word.getValue()) : null;
            summary.setText(hand == null ? "" : hand.toString());
            // Twenty cells are shown, numbered from 1: cell index 0 appears as "1: " followed by
            // that cell's text.
            for(int i = 0; hand != null && i < 20; i++)
                cells.add(new JLabel((i + 1) + ": " + hand.getCell(i)));
            // After children are removed and added, revalidate makes Swing lay the panel out again
            // with the new cells.
            panel.revalidate();
        });
        return () -> panel;
    }

    static PanelProvider testStatistics(Connection c) {
        TablePublisher stats = c.getTable(new ObjectDefinition[] { Definitions.TEST_STATISTIC });
        ValuePublisher failed = c.value(Definitions.TEST_FAILED);
        DiagnosticStatusPanel status = new DiagnosticStatusPanel(null);
        new UpdateBinder().bind(new Publisher[] { stats, failed }, status, () -> {
            // Seven numbers are read from the table's first seven rows, and any row the table
            // lacks stays 0. A null or non-numeric entry throws NumberFormatException out of the
            // callback, because String.valueOf turns null into "null".
            double s[] = new double[7];
            for(int i = 0; i < s.length && i < stats.getRowCount(); i++)
                s[i] = Double.parseDouble(String.valueOf(stats.get(i, Definitions.TEST_STATISTIC)));
            // Only the fifth value keeps its fraction. The others are cut to long, so 12.9 becomes
            // 12.
            status.setStats(new TestStatistics((long) s[0], (long) s[1], (long) s[2], (long) s[3], s[4], (long) s[5], (long) s[6]));
            // Counts as failed only when the value equals Boolean.TRUE. Null or any other value
            // shows as not failed.
            status.setFailed(Boolean.TRUE.equals(failed.getValue()));
        });
        JPanel panel = new JPanel(new BorderLayout(0, 8));
        // The timer view at the top is built on a writable value of the diagnostic timer object,
        // while the statistics below come from read-only publishers.
        panel.add(new DiagnosticTimerView(new DiagnosticTimer(c.writableValue(Definitions.DIAGNOSTIC_TIMER))), BorderLayout.NORTH);
        panel.add(status, BorderLayout.CENTER);
        return () -> panel;
    }

    static PanelProvider macTable(Connection c) {
        return new EthernetDiagnosticsPanel(Session.CURRENT, new DeviceInfo(c));
    }

    static PanelProvider macTableLive(Connection c) {
        // connect is called before the page is returned, so the page comes back already bound to
        // this connection.
        MacTablePanel page = new MacTablePanel();
        page.connect(c);
        return page;
    }

    static PanelProvider dpp(Connection c) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new EthernetStatusPanel(c, new DeviceInfo(c)).getComponent(), BorderLayout.NORTH);
        return () -> panel;
    }

    static PanelProvider alarmActions(Connection c) {
        return new AlarmActionsPanel(c);
    }

    static PanelProvider ethernet(Connection c) {
        JPanel panel = new JPanel(new BorderLayout());
        // The device component is keyed by the device key that DeviceInfo gives for this
        // connection.
        panel.add(new EthernetPanel(new PortalContext(c), new DeviceComponent(c, new DeviceInfo(c).getKey())).getComponent());
        return () -> panel;
    }

    static PanelProvider ports(Connection c) {
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new EthernetDiagnosticsView(c).getComponent());
        return () -> panel;
    }
}
