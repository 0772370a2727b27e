/*
 * A JLabel whose tooltips are created as a CustomToolTip attached to the label, in place of the
 * default Swing tooltip.
 */
package unnamed;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JToolTip;

public final class TipLabel extends JLabel {
    public TipLabel(Icon image) {
        super(image);
    }
    
    public TipLabel() {
        super();
    }
    
    public final JToolTip createToolTip() {
        JToolTip tip = new CustomToolTip();
        tip.setComponent(this);
        return tip;
    }
}
