/*
 * Sets up a publisher task that, when run, hands a connection's eligible framework nodes to an
 * ExportWorker on a new thread. create gathers count publishers from the connection and its
 * parent, plus a status cache and a connection filter, builds the task and returns its
 * SourceAdapter as the DataSource. run picks the nodes that pass the filter and whose role status
 * is active and available, and reads each one's device id over the connection. Only if the adapter
 * agrees to start does it set the progress range and launch the worker. waitForResult lets a
 * thread block until a shared one-element flag is filled.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import portal.publishers.DataSource;
import portal.publishers.Publisher;
import portal.publishers.PublisherTask;
import portal.publishers.SourceAdapter;
import portal.publishers.ValuePublisher;
import wmt.common.framework.FrameworkNode;
import syviza.definition.Attribute;

public final class ConnectionMonitorTask
                implements
                    PublisherTask
{

    public static DataSource create(Connection connection, File file, boolean flag)
    {

        SignalSet signal = SignalSet.of(connection.getParent());

        // The connected and pending counts come from the parent's signal set; the active count
        // comes from the connection's own set.
        ValuePublisher connectedCountPublisher = signal.connectedCount();

        SignalSet connectionSignal = SignalSet.of(connection);

        ValuePublisher activeCountPublisher = connectionSignal.activeCount();

        ValuePublisher pendingCountPublisher = signal.pendingCount();

        FrameworkNode framework = connection.getOwner().getRootNode();

        ConnectionMonitorTask publisher = new ConnectionMonitorTask(file, flag, connection, StatusCache
                        .forConnection(connection), ConnectionFilter.forConnection(connection),
                        connectedCountPublisher, activeCountPublisher,
                        pendingCountPublisher, framework);

        return publisher.sourceAdapter;

    }

    private ConnectionMonitorTask(File file, boolean flag, Connection connection,
                    StatusCache rolecountpublisher, ConnectionFilter connectionfilter,
                    ValuePublisher connectedCountPublisher, ValuePublisher activeCountPublisher,
                    ValuePublisher pendingCountPublisher, FrameworkNode framework)
    {

        outputFile = file;

        includeSubdirs = flag;

        context = connection;

        statusSource = rolecountpublisher;

        connectionFilter = connectionfilter;

        this.connectedCountPublisher = connectedCountPublisher;

        this.activeCountPublisher = activeCountPublisher;

        this.pendingCountPublisher = pendingCountPublisher;

        rootFramework = framework;

        // The adapter wraps this task, and create returns the adapter instead of the task itself.
        sourceAdapter = new SourceAdapter(this);

    }

    /**
     * Returns the five publishers the task was built with; the root framework node and the
     * connection are not among them.
     */
    public final Publisher[] getSources()
    {
        return (new Publisher[]{
                        statusSource, connectionFilter, activeCountPublisher, pendingCountPublisher,
                        connectedCountPublisher});
    }

    public final void run()
    {

        // Node selection and the device-id reads run on the calling thread before tryStart, so
        // they happen even when the adapter declines to start.
        List framework_list = ConnectionMonitorTask.findEligible(rootFramework, statusSource, connectionFilter);

        Map host_map = ConnectionMonitorTask.fetchDeviceIds(context, framework_list);

        if (sourceAdapter.tryStart())
        {

            // The range is one step longer than the node count: three nodes give a range of 0 to
            // 4.
            sourceAdapter.setProgressRange(0, host_map.size() + 1);

            (new Thread(new ExportWorker(this, outputFile, includeSubdirs,
                            host_map))).start();
        }

    }

    // Maps each framework node to the device id attribute read over the connection.
    private static Map fetchDeviceIds(Connection connection, List frameworks)
    {

        HashMap<FrameworkNode, Object> device_ids = new HashMap<FrameworkNode, Object>();

        for (FrameworkNode next : (List<FrameworkNode>) frameworks)
            device_ids.put(next, connection.getDevice(next).getAttribute(Attribute.DEVICE_ID));

        return device_ids;

    }

    /**
     * Keeps, in the order ConnectionFilter.select returns them, the nodes whose cached role status
     * is in an active state and also available.
     */
    public static List findEligible(FrameworkNode framework, StatusCache statuscache, ConnectionFilter connectionfilter)
    {

        RoleStatus rolestatus;

        ArrayList<FrameworkNode> eligible = new ArrayList<FrameworkNode>();

        for (FrameworkNode next : (List<FrameworkNode>) ConnectionFilter.select(connectionfilter, framework))
        {

            rolestatus = statuscache.getStatus(next);

            if (rolestatus.getState().isActive() && rolestatus.isAvailable())
                eligible.add(next);

        }

        return eligible;

    }

    /**
     * Blocks on the array's monitor until another thread sets slot 0 and calls notify or notifyAll
     * while holding the same lock; the loop re-checks after spurious wakeups. Returns the stored
     * value, or false if the waiting thread is interrupted.
     */
    static boolean waitForResult(Boolean[] completion_flag)
    {
        synchronized (completion_flag)
        {

            while (completion_flag[0] == null)
                try
                {
                    completion_flag.wait();
                }
                catch (InterruptedException e)
                {
                    return false;
                }

            return completion_flag[0].booleanValue();

        }

    }

    private final File outputFile;

    private final boolean includeSubdirs;

    private final Connection context;

    private final StatusCache statusSource;

    final ValuePublisher connectedCountPublisher;

    final ValuePublisher activeCountPublisher;

    final ValuePublisher pendingCountPublisher;

    final SourceAdapter sourceAdapter;

    private final ConnectionFilter connectionFilter;

    private final FrameworkNode rootFramework;

}
