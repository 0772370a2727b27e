/*
 * Renders combo-box list entries with an icon chosen by compatibility state. The state is looked
 * up only when the list's model is a BusTribTypeModel and the value is non-null. Otherwise, or
 * when no icon was registered for that state, the default icon is used.
 */
package unnamed;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JList;

import wmt.common.framework.CompatibilityState;

final class TypeRenderer extends DefaultListCellRenderer {
    private final Map icons = new HashMap();
    private Icon defaultIcon;

    final void setDefaultIcon(Icon icon) {
        defaultIcon = icon;
    }

    final void setStateIcon(CompatibilityState state, Icon icon) {
        icons.put(state, icon);
    }

    public final Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focused) {
        // The superclass fills in text, colours and border first, so only the icon is replaced
        // here.
        super.getListCellRendererComponent(list, value, index, selected, focused);
        Icon icon = list.getModel() instanceof BusTribTypeModel && value != null ? (Icon) icons.get(((BusTribTypeModel) list.getModel()).stateOf(value)) : null;
        setIcon(icon != null ? icon : defaultIcon);
        return this;
    }

    /**
     * The tooltip shows the selected value's text, so a null selection reads "null".
     */
    static void update(JComboBox combo, Object selected) {
        combo.setToolTipText(String.valueOf(selected));
        combo.repaint();
    }
}
