package unnamed;

import java.awt.EventQueue;

import javax.swing.JComponent;
import javax.swing.JDialog;

/**
 * Keeps one dialog over its content, and shows it on the event thread.
 */
final class DialogManager {
    final JDialog dialog = new JDialog();

    DialogManager(String title, JComponent content) {
        dialog.setTitle(title);
        dialog.setContentPane(content);
        dialog.pack();
    }

    final void show() {
        EventQueue.invokeLater(new ShowWindowTask(this));
    }
}
