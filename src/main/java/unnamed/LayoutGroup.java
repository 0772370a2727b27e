/*
 * Tracks member widgets, each with its own enabled flag, together with group-wide enabled and
 * valid flags. Any setter recomputes the state of every member.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;

/**
 * Widgets enabled together: each is enabled while the group is enabled and valid, and the
 * widget itself is.
 */
final class LayoutGroup {
    /**
     * Members are updated in insertion order; re-adding an existing member keeps its position but
     * resets its flag to TRUE.
     */
    private final Map members = new LinkedHashMap();
    private boolean enabled = true;
    private boolean valid = true;

    final void add(JComponent member) {
        // A new member is marked enabled but its widget is not updated until the next setter call.
        members.put(member, Boolean.TRUE);
    }

    final void clear() {
        members.clear();
    }

    final void setGroupEnabled(boolean enabled) {
        this.enabled = enabled;
        apply();
    }

    final void setGroupValid(boolean valid) {
        this.valid = valid;
        apply();
    }

    final void setMemberEnabled(JComponent member, boolean enabled) {
        members.put(member, Booleans.valueOf(enabled));
        apply();
    }

    private void apply() {
        for(Iterator i = members.entrySet().iterator(); i.hasNext();) {
            Map.Entry member = (Map.Entry) i.next();
            ((JComponent) member.getKey()).setEnabled(enabled && valid && Boolean.TRUE.equals(member.getValue()));
        }
    }
}
