/*
 * Asks for a file with a save dialog, finds the first JTable under the statistics panel and writes
 * each row as its first two cells joined by a tab. A failure to open or write the file is shown in
 * an error dialog titled by the Save As message.
 */
package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Save As of the statistics panel: writes its rows, name and value by a tab, to the file that the
 * user picks.
 */
final class SaveActionListener implements ActionListener {
    private final DiagnosticStatusPanel panel;

    SaveActionListener(DiagnosticStatusPanel panel) {
        this.panel = panel;
    }

    public final void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        if(chooser.showSaveDialog(panel) != JFileChooser.APPROVE_OPTION)
            return;
        JTable table = findTable(panel);
        try {
            PrintWriter out = new PrintWriter(new FileWriter(chooser.getSelectedFile()));
            for(int row = 0; row < table.getRowCount(); row++)
                out.println(table.getValueAt(row, 0) + "\t" + table.getValueAt(row, 1));
            out.close();
            // PrintWriter swallows write errors, so checkError after close is how they surface
            // here; this turns them into an IOException for the dialog.
            if(out.checkError())
                throw new IOException("Could not write " + chooser.getSelectedFile());
        } catch(IOException x) {
            JOptionPane.showMessageDialog(panel, x.getMessage(), Messages.SAVE_AS.get(), JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Searches children depth first and returns null when the tree holds no table.
     */
    private static JTable findTable(Container container) {
        Component children[] = container.getComponents();
        for(int i = 0; i < children.length; i++) {
            JTable found = children[i] instanceof JTable ? (JTable) children[i] : children[i] instanceof Container ? findTable((Container) children[i]) : null;
            if(found != null)
                return found;
        }
        return null;
    }
}
