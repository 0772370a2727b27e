/*
 * Redraws a label's icon from a policer action, a numeric value and an enabled flag each time the
 * refresher runs, but only while the toggle is active. While the toggle is inactive, the label
 * keeps whatever icon it already had.
 */
package portal.config.ethernet.gev3;

import javax.swing.JLabel;

import portal.publishers.Source;
import portal.ui.widgets.Toggle;

import unnamed.Refresher;
import unnamed.NumericValue;

import syviza.definition.PolicerAction;

/**
 * Refresher action that sets the icon on a label based on a command.
 * The refresher requires a count value, as well.
 */
final class CircuitIconRefreshAction implements Refresher
{
    private Toggle toggle;
    private JLabel label;
    private Source cmd;
    private Source value;
    private Source enabled;
    
    CircuitIconRefreshAction(PolicerPanel owner, Toggle toggle,
                             JLabel label, Source cmd, Source value,
                             Source enabled)
    {
        this.toggle = toggle;
        this.label = label;
        this.cmd = cmd;
        this.value = value;
        this.enabled = enabled;
    }
    
    /**
     * The three sources must hold a PolicerAction, a NumericValue and a Boolean, because each is
     * cast directly before IconFactory.create is called with the fixed 0.75 argument.
     */
    public final void refresh()
    {
        if (toggle.isActive())
            label.setIcon(IconFactory.create((PolicerAction) cmd.get(),
                                             ((NumericValue) value.get()).intValue(),
                                             0.75,
                                             ((Boolean) enabled.get()).booleanValue()));
    }
}
