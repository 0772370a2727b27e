/*
 * The dialog is built on the first click, owned by the anchor's window, and reused afterwards.
 * Until initialize wires the button, clicks open nothing.
 */
package portal.ui.widgets;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * A dialog of content that a button opens beside an anchor component.
 */
public final class PopupDialog {
    private final JButton button;
    private final JComponent content;
    private final JComponent anchor;
    private final boolean modal;
    private JDialog dialog;

    public PopupDialog(String text, JComponent content, JComponent anchor, boolean modal) {
        button = new JButton(text);
        this.content = content;
        this.anchor = anchor;
        this.modal = modal;
    }

    public final void initialize() {
        button.addActionListener(e -> {
            // The content is added to the pane only once, on the first click, so every later click
            // shows the same dialog and content again.
            if(dialog == null) {
                dialog = new JDialog(SwingUtilities.getWindowAncestor(anchor));
                dialog.setModal(modal);
                dialog.getContentPane().add(content);
                dialog.pack();
            }
            // The dialog is moved back beside the anchor on every click, so it follows the anchor
            // even if the anchor has moved.
            dialog.setLocationRelativeTo(anchor);
            dialog.setVisible(true);
        });
    }

    public final JButton getButton() {
        return button;
    }
}
