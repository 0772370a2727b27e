/*
 * Button handler that asks for a file under a pcr filter and, if one is chosen, runs the
 * connection monitor export task under a progress dialog.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class ExportAction implements ActionListener
{

    ExportAction(RouteMonitorView view, ConnectionContext connContext)
    {
        context = connContext;
    }

    @Override
    public final void actionPerformed(ActionEvent e)
    {
        ConnectionContext connContext = context;
        Pair pair;
        // chooseFile returns null when nothing is chosen; otherwise _x holds the chosen File and
        // _y holds a Boolean flag that is passed on to the task.
        if ((pair = FileDialogs.chooseFile(new FileTypeFilter("pcr", UiStrings.exportFilterName.format(new String[0])), UiStrings.exportDialogTitle.format(new String[0]))) != null)
        {
            portal.publishers.Tasks.runWithProgress(unnamed.ConnectionMonitorTask.create(connContext, (File)pair._x, ((Boolean)pair._y).booleanValue()), UiStrings.exportDialogTitle.format(new String[0]), DialogParents.getDefault());
        }
    }

    private ConnectionContext context;
}
