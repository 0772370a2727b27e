package unnamed;

import java.awt.Frame;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;

/**
 * The base of the program's dialogs.
 */
public class BaseDialog extends JDialog {

    public BaseDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        getRootPane().registerKeyboardAction(new ActionForwarder(this), KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
    }

    /** The dialog's action on Escape: it closes. */
    void handleAction() {
        dispose();
    }
}
