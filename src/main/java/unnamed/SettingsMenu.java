/*
 * Popup menu with three entries: a password dialog over the connection's user name, password and
 * level table, a password reset dialog, and a message listing the connected hosts.
 */
package unnamed;

import java.awt.Frame;
import java.awt.Window;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

import wmt.common.framework.Framework;

import syviza.definition.Keys;
import syviza.definition.ObjectDefinition;

/**
 * The settings of the device behind a port:
 */
final class SettingsMenu extends JPopupMenu {

    SettingsMenu(final Connection connection, Config context, final JPanel panel) {
        JMenuItem users = add(Messages.PASSWORD_DIALOG_TITLE.format());
        // The dialog's owner is the window holding the panel, looked up when the item is chosen
        // rather than when the menu is built.
        users.addActionListener(e -> new PasswordDialog(SwingUtilities.getWindowAncestor(panel), connection.getTable(new ObjectDefinition[] { Keys.USER_NAME, Keys.PASSWORD, Keys.USER_LEVEL })).setVisible(true));
        JMenuItem reset = add(Messages.RESET_DIALOG_TITLE.format());
        reset.addActionListener(e -> {
            Window owner = SwingUtilities.getWindowAncestor(panel);
            // The reset dialog takes a frame owner, so a window of any other kind, or no window at
            // all, gives a null owner.
            new PasswordResetDialog(owner instanceof Frame ? (Frame) owner : null, new ResetContext(), new ResetKeyModel()).setVisible(true);
        });
        JMenuItem hosts = add(Messages.CONNECTED_HOSTS.format());
        // Each time the item is chosen, a new framework request fetches the host list, which is
        // shown in an information dialog over the panel.
        hosts.addActionListener(e -> JOptionPane.showMessageDialog(panel, new ConnectedHostsFinder(Framework.getInstance().createRequest()).getConnectedHostList(), Messages.CONNECTED_HOSTS.format(), JOptionPane.INFORMATION_MESSAGE));
    }
}
