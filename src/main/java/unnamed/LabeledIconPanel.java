/*
 * Lays out a label above and to the left of a content area, and shows the label only while the
 * panel is active. It has no sub-components, and it ignores the values and events it is given.
 */
package unnamed;

import java.awt.Insets;

import javax.swing.JLabel;

import wmt.common.framework.FrameworkEvent;
import wmt.common.framework.ModelState;
import wmt.common.gui.utilities.IconProvider;

public final class LabeledIconPanel extends ActivatablePanel
    implements ViewComponent
{
    
    public final void applyValue(ViewValue value) {}

    public final void handleEvent(FrameworkEvent event, ModelState arg2){}

    private final JLabel label = new JLabel();
    private final ContentArea content = new ContentArea();
    
    public LabeledIconPanel(String conLabel, IconProvider conLabelIcon)
    {
        label.setText(conLabel);
        label.setIcon(conLabelIcon.getIcon(this, false));
        label.setHorizontalTextPosition(JLabel.RIGHT);
        // The label stays hidden until onActivated, so an inactive panel shows only its content
        // area.
        label.setVisible(false);
        
        // UI initialization
        setLayout(new FormLayout());
        add(label, new CellConstraints(0, 0, 1, 1, 0, 0, 18, 0,
            new Insets(0, 0, 0, 0), 0, 0));
        add(content, new CellConstraints(1, 1, 1, 1, 1, 1, 18, 1,
            new Insets(0, 0, 0, 0), 0, 0));
    }

    protected final ModelKey[] getSubComponents()
    {
        // Returns a new empty array on each call, because this panel exposes no sub-components.
        ModelKey children[] = new ModelKey[0];
        return children;
    }

    public final void onActivated()
    {
        // The label is shown after the base activation runs and is hidden before the base
        // deactivation, so the two steps mirror each other.
        super.onActivated();
        label.setVisible(true);
    }

    public final void onDeactivated()
    {
        label.setVisible(false);
        super.onDeactivated();
    }

}
