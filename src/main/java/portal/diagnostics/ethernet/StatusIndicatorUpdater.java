package portal.diagnostics.ethernet;

import javax.swing.JLabel;

import portal.publishers.Publisher;

import unnamed.Messages;
import unnamed.Updatable;

import wmt.common.framework.StatusColor;

/**
 * Updates the background color of the status indicator
 */
final class StatusIndicatorUpdater implements Updatable {
    private Publisher status;
    private JLabel indicator;

    /**
     * Creates an instance of <code>StatusIndicatorUpdater</code>
     *
     * @param panel The panel that owns the indicator.
     * @param status The boolean link state publisher.
     * @param indicator The label whose color and tooltip are updated.
     */
    StatusIndicatorUpdater(
        EthernetStatusPanel panel, Publisher status, JLabel indicator) {
        this.status = status;
        this.indicator = indicator;
    }

    public final void update() {
        StatusColor c;
        String msg;
        // Three states: no value gives UNKNOWN, true gives OK, false gives ERROR. A non-Boolean
        // value throws ClassCastException.
        if (status.hasValue()) {
            if (((Boolean)status.getValue()).booleanValue()) {
                c = StatusColor.OK;
                msg = Messages.LINK_UP_TOOLTIP.get(new String[0]);
            } else {
                c = StatusColor.ERROR;
                msg = Messages.LINK_DOWN_TOOLTIP.get(new String[0]);
            }
        } else {
            c = StatusColor.UNKNOWN;
            msg = Messages.LINK_UNKNOWN_TOOLTIP.get(new String[0]);
        }
        // Color and tooltip are set together, so they always describe the same state.
        indicator.setBackground(c.getColor());
        indicator.setToolTipText(msg);
    }
}
