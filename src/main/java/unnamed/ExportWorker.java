/*
 * Turns each map entry into a line holding the node's index and its id, sorts the lines, then
 * writes them to the file, either appending or overwriting. Progress is set to the number of lines
 * written after each line. finish is called after a successful write and after a write error.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import wmt.common.framework.NetworkNode;

/**
 * Writes the components and their device ids to the file, one "instance TAB id" line each, in
 * order of instance;
 */
final class ExportWorker implements Runnable {
    private final ConnectionMonitorTask task;
    private final File file;
    private final boolean append;
    private final Map ids;

    ExportWorker(ConnectionMonitorTask task, File file, boolean append, Map ids) {
        this.task = task;
        this.file = file;
        this.append = append;
        this.ids = ids;
    }

    public final void run() {
        List lines = new ArrayList();
        for(Iterator i = ids.entrySet().iterator(); i.hasNext();) {
            Map.Entry e = (Map.Entry) i.next();
            // %5d pads the index to five places, so a text sort orders lines by number. For
            // example, "    7" sorts before "   12" because a space comes before '1'.
            lines.add(String.format("%5d\t%s", ((NetworkNode) e.getKey()).key.getIndex(), e.getValue()));
        }
        Collections.sort(lines);
        try(Writer out = new FileWriter(file, append)) {
            for(int i = 0; i < lines.size(); i++) {
                // trim drops the padding and any trailing whitespace of the id.
                out.write(((String) lines.get(i)).trim() + "\n");
                task.sourceAdapter.setProgress(i + 1);
            }
        }
        catch(final IOException e) {
            // invokeLater puts the error dialog on the Swing event thread.
            SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(DialogParents.getDefault(), e.getMessage(), UiStrings.exportDialogTitle.format(new String[0]), JOptionPane.ERROR_MESSAGE));
        }
        task.sourceAdapter.finish();
    }
}
