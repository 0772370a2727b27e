/*
 * A named check box kept in step with a flag value both ways.
 */
package portal.ui.widgets;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

import portal.publishers.Value;

/**
 * A check box that shows a flag and sets it.
 */
public final class BoundCheckBox {
    private final JCheckBox box;

    public BoundCheckBox(String text, String name) {
        box = new JCheckBox(text);
        box.setName(name);
    }

    public final void bind(final Value flag) {
        flag.addListener(() -> box.setSelected(Boolean.TRUE.equals(flag.getValue())));
        // Shows the current flag at once, before any change arrives.
        box.setSelected(Boolean.TRUE.equals(flag.getValue()));
        // A click writes Boolean.TRUE or FALSE from the box's new state.
        box.addActionListener(e -> flag.set(Boolean.valueOf(box.isSelected())));
    }

    public final JComponent getComponent() {
        return box;
    }
}
