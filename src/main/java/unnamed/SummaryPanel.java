package unnamed;

import javax.swing.JComponent;
import javax.swing.JPanel;

import portal.publishers.ValuePublisher;

/**
 * A summary shown in one of two views: the normal one, or the flagged one while its flag is set.
 */
final class SummaryPanel extends JPanel {
    final JComponent normalView;
    final JComponent flaggedView;

    SummaryPanel(JComponent normal, JComponent flagged, ValuePublisher flag) {
        add(normalView = normal);
        add(flaggedView = flagged);
        final UpdateListener binder = new VisibilityBinder(this, flag);
        flag.addListener(binder::update);
        binder.update();
    }
}
