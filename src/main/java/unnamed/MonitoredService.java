/*
 * Manages a service whose readiness follows a set of monitored publishers. updateState checks them
 * and then declares the service ready, reports a failure, or waits. A retry timer that fires after
 * 10000 ms covers publishers that fail while a component check is still running. Publishers are
 * added with addModels, and cancelling the service detaches the shared listener from each of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.Timer;

import portal.publishers.MonitoredPublisher;
import portal.publishers.PublisherStates;
import portal.publishers.PublisherStatus;
import wmt.common.framework.ComponentChecker;
import wmt.common.framework.ManagedService;
import wmt.common.framework.ServiceManager;
import wmt.common.gui.utilities.SwingInvoker;

public class MonitoredService
        extends ManagedService
{

    public MonitoredService(ServiceManager fm, ComponentChecker c)
    {
        super(fm);

        ListenerFactory.getInstance();
        listener = ListenerFactory.wrap(new ModelListener(this));

        done = false;

        ListenerFactory.getInstance();
        readyModel = ListenerFactory.wrap(new ReadyListener(this));

        componentChecker = c;
    }

    public final void addModels(MonitoredPublisher... models)
    {
        for (MonitoredPublisher model : models)
        {
            this.models.add(model);
        }
    }

    protected void updateState()
    {
        // Once done is set, every later update is ignored.
        if (done)
        {
            return;
        }

        if (PublisherStates.allLoaded(models))
        {
            // The hook runs on every update that finds all models loaded, but onServiceReady runs
            // only while the service is not yet ready.
            onModelsReady();
            retryTimer.stop();
            if (!isServiceReady())
            {
                startListeningToMonitoredModels();
                onServiceReady();
            }
            notifyModelChangeListeners();
        }
        else
        {
            // When some models are still loading and none has failed, nothing happens and the
            // service waits for the next update.
            PublisherStatus status = PublisherStates.combinedStatus(models);
            if (status.isFailed())
            {
                retryTimer.stop();
                if (!isServiceReady())
                {
                    // A null checker counts as no check in progress, so the failure is reported at
                    // once.
                    if (componentChecker == null || !componentChecker.isComponentChecking())
                    {
                        reportFailure();
                    }
                    else
                    {
                        // the component is still being checked, try again later
                        retryTimer.start();
                    }
                }
            }
        }
    }

    protected void onModelsReady()
    {
        
    }


    private void reportFailure()
    {
        PublisherStatus status = PublisherStates.combinedStatus(models);
        // The message is the SERVICE_FAILED text, a space and the combined status reason, with an
        // empty string as the second element.
        onServiceFailed(new String[] { Messages.SERVICE_FAILED
                .format(new String[0]) + " " + status.getReason(), "" });
    }

    public final boolean isModelValid()
    {
        if (PublisherStates.allLoaded(models))
        {
            // Validity needs every model loaded and the base service valid.
            return super.isModelValid();
        }
        return false;
    }

    protected final void onPrepareService()
    {
        PrepareTask prepare;
        // Preparation is handed to SwingInvoker rather than run inline.
        SwingInvoker.run(prepare = new PrepareTask(this));
    }

    protected final void onCancelService()
    {
        for (final Iterator it = models.iterator(); it.hasNext();)
        {
            final MonitoredPublisher current =
                (MonitoredPublisher) it.next();
            // Each model drops the listener before the base class cancels.
            current.removeListener(listener);
        }

        super.onCancelService();
    }

    static void reportFailure(MonitoredService service)
    {
        service.reportFailure();
    }


    Collection models = new ArrayList();
    /**
     * Fires RetryAction 10000 ms after start; updateState stops it once the models all load or
     * fail.
     */
    private final javax.swing.Timer retryTimer = new Timer(10000, new RetryAction(this));
    final PublisherListener listener;
    boolean done;
    PublisherListener readyModel;
    private final ComponentChecker componentChecker;
}
