/*
 * A label showing the text and icon registered for a published state. addState fills the table,
 * and setSource shows the current state and then follows every change.
 */
package portal.ui.widgets;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import portal.publishers.Publisher;

import wmt.common.gui.utilities.Icons;

/**
 * Shows the text and icon of the state that its source publishes.
 */
public final class StatusIcon {
    public static final Icon ICON_OK = Icons.OK.get();
    public static final Icon ICON_ERROR = Icons.ERROR.get();
    public static final Icon ICON_WARNING = Icons.WARNING.get();
    private final JLabel label = new JLabel();
    /**
     * Each state maps to a two-element array of its text and icon. A later addState for an equal
     * state replaces the earlier pair.
     */
    private final Map states = new HashMap();

    public final void addState(Object state, String text, Icon icon) {
        states.put(state, new Object[] { text, icon });
    }

    public final void setSource(final Publisher source) {
        source.addListener(() -> show(source.getValue()));
        // States added after this call appear only at the next change of the source.
        show(source.getValue());
    }

    private void show(Object state) {
        Object shown[] = (Object[]) states.get(state);
        // A state with no entry shows as its String.valueOf text with no icon, e.g. an
        // unregistered 5 shows "5".
        label.setText(shown == null ? String.valueOf(state) : (String) shown[0]);
        label.setIcon(shown == null ? null : (Icon) shown[1]);
    }

    public final JComponent getComponent() {
        return label;
    }
}
