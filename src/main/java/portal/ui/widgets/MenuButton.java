package portal.ui.widgets;

import java.util.Collection;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;

import portal.publishers.Publisher;
import portal.publishers.Task;

import unnamed.MessageKey;

/**
 * A button that runs a task; it is enabled while its publisher holds true or a list that is not
 * empty.
 */
public final class MenuButton {
    private final JButton button;
    private Task task;

    public MenuButton(Icon icon, MessageKey text) {
        button = new JButton(text.text(), icon);
        button.setEnabled(false);
        button.addActionListener(e -> task.run());
    }

    public final JComponent getComponent() {
        return button;
    }

    public final void setAction(Task task, final Publisher enabled) {
        this.task = task;
        enabled.addListener(() -> button.setEnabled(enables(enabled)));
        button.setEnabled(enables(enabled));
    }

    static boolean enables(Publisher enabled) {
        Object value = enabled.getValue();
        return Boolean.TRUE.equals(value) || value instanceof Collection && !((Collection) value).isEmpty();
    }
}
