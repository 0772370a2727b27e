/*
 * A label that hides itself whenever it is disabled and shows itself again when enabled.
 */
package wmt.common.components;

import javax.swing.Icon;
import javax.swing.JLabel;

final class AutoHideLabel extends JLabel
{

    public void setEnabled(boolean flag)
    {
        super.setEnabled(flag);
        setVisible(flag);
    }

    /**
     * The panel argument is not stored; only the icon reaches the label.
     */
    AutoHideLabel(IndicatorPanel translatorr, Icon icon)
    {
        super(icon);
    }
}
